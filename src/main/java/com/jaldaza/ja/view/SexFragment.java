/*
 * Builds a single-choice sex picker. The caller sets the "sex" argument and a listener, then shows
 * the dialog. onCreateDialog preselects the matching entry, and a tap reports that entry's string
 * and closes the dialog.
 */
package com.jaldaza.ja.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jaldaza.ja.R;
import com.jaldaza.ja.util.CallBackListener;

import java.util.Arrays;

/**
 * Dialog that offers the two sexes (R.array.sexs), with the one in the String argument "sex"
 * checked, and calls back with the one chosen.
 */
public class SexFragment extends DialogFragment {

    private CallBackListener<String> mCallbackListener;

    public static SexFragment newInstance() {
        return new SexFragment();
    }

    public void setCallbackListener(CallBackListener<String> callbackListener) {
        mCallbackListener = callbackListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] sexs = getResources().getStringArray(R.array.sexs);
        // indexOf gives -1 when the argument is null or not in R.array.sexs, and -1 leaves no item
        // checked.
        int checked = Arrays.asList(sexs).indexOf(getArguments().getString("sex"));
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(sexs, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in sexs, so position 1 sends the array's
                        // second string.
                        mCallbackListener.onCallback(sexs[which]);
                        dismiss();
                    }
                })
                .create();
    }
}
