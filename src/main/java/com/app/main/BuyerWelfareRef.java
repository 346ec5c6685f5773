/*
 * Holds a single final reference to a BuyerWelfareActivity and nothing else.
 */
package com.app.main;

public final class BuyerWelfareRef {
    public final BuyerWelfareActivity activity;

    public BuyerWelfareRef(BuyerWelfareActivity activity) {
        this.activity = activity;
    }
}
