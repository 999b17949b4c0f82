package com.f1soft.esewasdk.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import base.SessionTarget;

import binding.PinBinding;

import com.f1soft.esewasdk.ESewaPayment;

import esewa.ui.handlers.FocusAdvancer;
import esewa.ui.handlers.ResultObserver;
import esewa.ui.handlers.SessionTimer;

import reply.ReplyHandler;

import request.LoginRequest;

import viewmodel.LoginViewModel;

/** The PIN screen: six boxes, the rest of the login session, and the confirm request. */
public final class ESewaPaymentConfirmActivity extends SessionTarget {
    public PinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        for (AppCompatEditText box : binding.boxes()) {
            // Each box gets its own watcher, tied to that box.
            box.addTextChangedListener(new FocusAdvancer(this, box));
        }
        binding.confirmButton.setOnClickListener(v -> confirm());
        // Continues the login session with the time left, or 0 when there is no "remaining" extra.
        timer = new SessionTimer(this, getIntent().getLongExtra("remaining", 0L)).start();
    }

    private void confirm() {
        StringBuilder pin = new StringBuilder();
        for (AppCompatEditText box : binding.boxes()) {
            // Boxes are joined in order. An empty box adds nothing, so the PIN can come out
            // shorter than six digits.
            pin.append(box.getText());
        }
        ESewaPayment payment = (ESewaPayment) getIntent().getSerializableExtra(ESewaPaymentActivity.EXTRA_PAYMENT);
        // Carries the requestData and token handed to this screen, plus the PIN.
        LoginRequest request = new LoginRequest(getIntent().getStringExtra("requestData"), null, getIntent().getStringExtra("token"), "mobile/confirm/v1", pin.toString(), false, null, null, null, null);
        // The environment is null when the intent has no payment extra.
        new ViewModelProvider(this).get(LoginViewModel.class).login(request, payment == null ? null : payment.getEnvironment())
                .observe(this, new ResultObserver(2, new ReplyHandler(3, this)));
    }
}
