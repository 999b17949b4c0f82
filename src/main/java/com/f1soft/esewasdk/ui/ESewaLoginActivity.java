package com.f1soft.esewasdk.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;

import base.SessionTarget;

import binding.LoginBinding;

import com.f1soft.esewasdk.ESewaConfiguration;
import com.f1soft.esewasdk.ESewaPayment;

import esewa.ui.handlers.LoginClickListener;
import esewa.ui.handlers.PasswordToggleTouchListener;
import esewa.ui.handlers.SessionTimer;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewmodel.LoginViewModel;

/** The login screen: id and password, a five-minute session, and the way to the payment app. */
public final class ESewaLoginActivity extends SessionTarget {
    public static int m0;
    public ESewaConfiguration X;
    public ESewaPayment Y;
    public String Z;
    public long h0;
    public ProgressDialog i0;
    public LoginBinding k0;
    public final Lazy l0 = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X = (ESewaConfiguration) getIntent().getSerializableExtra(ESewaPaymentActivity.EXTRA_CONFIGURATION);
        Y = (ESewaPayment) getIntent().getSerializableExtra(ESewaPaymentActivity.EXTRA_PAYMENT);
        Z = getIntent().getStringExtra("requestData");
        k0 = LoginBinding.inflate(getLayoutInflater());
        setContentView(k0.root);
        // The id remembered by the last login.
        k0.emailInput.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("eSewaId", ""));
        k0.loginButton.setOnClickListener(new LoginClickListener(this, 0));
        k0.backButton.setOnClickListener(new LoginClickListener(this, 1));
        k0.openAppButton.setOnClickListener(new LoginClickListener(this, 2));
        k0.passwordInput.setOnTouchListener(new PasswordToggleTouchListener(k0, this));
        timer = new SessionTimer(this).start();
    }
}
