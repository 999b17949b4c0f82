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
    public ESewaConfiguration configuration;
    public ESewaPayment payment;
    public String requestData;
    public long remainingMillis;
    public ProgressDialog progressDialog;
    public LoginBinding binding;
    /**
     * Created on first use and scoped to this activity, so it survives configuration changes.
     */
    public final Lazy<LoginViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These extras come from ESewaPaymentActivity; requestData is the JSON that screen built.
        configuration = (ESewaConfiguration) getIntent().getSerializableExtra(ESewaPaymentActivity.EXTRA_CONFIGURATION);
        payment = (ESewaPayment) getIntent().getSerializableExtra(ESewaPaymentActivity.EXTRA_PAYMENT);
        requestData = getIntent().getStringExtra("requestData");
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The id remembered by the last login.
        binding.emailInput.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("eSewaId", ""));
        // One listener class; kinds 0, 1 and 2 select the login, back and open-app handling.
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.backButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.openAppButton.setOnClickListener(new LoginClickListener(this, 2));
        // The touch listener gets the binding so it can reach the password field.
        binding.passwordInput.setOnTouchListener(new PasswordToggleTouchListener(binding, this));
        // Stored in SessionTarget.timer, so onDestroy cancels it.
        timer = new SessionTimer(this).start();
    }
}
