package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.BaseThemedActivity;
import app.handlers.LoadingDialog;

/**
 * The admin's payment accounts (QR image, UPI id, bank text) for a deposit paid outside the app.
 */
public class manual_deposit extends BaseThemedActivity {
    /** The amount to deposit, carried on to manual_request. */
    public String amount;

    public LoadingDialog progressDialog;
    public RecyclerView recyclerView;
}
