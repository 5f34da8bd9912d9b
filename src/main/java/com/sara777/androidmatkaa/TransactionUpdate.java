package com.sara777.androidmatkaa;

import app.handlers.BaseThemedActivity;

/**
 * The result of a gateway payment made in the web view: success or failure.
 */
public class TransactionUpdate extends BaseThemedActivity {
}
