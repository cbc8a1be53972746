/*
 * Builds a bottom-sheet payment prompt. The caller creates it with newInstance, puts the "id" and
 * "price" ints into its arguments, registers a listener and shows it. onCreateView reads both ints
 * once, formats the price into the price text and wires the pay button to send both values back.
 */
package com.jaldaza.ja.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jaldaza.ja.R;
import com.jaldaza.ja.util.CallBackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom sheet that shows the price of the chosen membership option (the int arguments "id" and
 * "price") and, on its pay button, calls back with {"id", "price"} and closes.
 */
public class PaySheetFragment extends BottomSheetDialogFragment {

    /**
     * Set by setCallBackListener. The pay button calls it, so it has to be set before the sheet
     * can be paid.
     */
    private CallBackListener<Map<String, Integer>> mCallBackListener;

    public static PaySheetFragment newInstance() {
        return new PaySheetFragment();
    }

    public void setCallBackListener(CallBackListener<Map<String, Integer>> callBackListener) {
        mCallBackListener = callBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay_sheet, container, false);
        // Bundle.getInt gives 0 for an absent key, so a missing id or price reads as 0.
        final int id = getArguments().getInt("id");
        final int price = getArguments().getInt("price");
        TextView tvPayPrice = view.findViewById(R.id.tv_pay_price);
        tvPayPrice.setText(getString(R.string.pay_price, price));
        view.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map on each tap, keyed "id" and "price", the keys listeners read back.
                Map<String, Integer> data = new HashMap<>();
                data.put("id", id);
                data.put("price", price);
                mCallBackListener.onCallback(data);
                // Closes only after the listener has run.
                dismiss();
            }
        });
        return view;
    }
}
