/*
 * Fragment that shows a preassigned AlertDialog, or else an empty AlertDialog built once from the
 * host activity, and forwards cancel events to an optional listener.
 */
package app.shared;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;
    public AlertDialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Copied into a local so the null check and the call see the same listener.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog != null) {
            return this.dialog;
        }
        // Reached only when no dialog was assigned; the fragment then stops showing a dialog
        // itself.
        setShowsDialog(false);
        if (this.defaultDialog == null) {
            Activity activity = getActivity();
            // Throws if the fragment is not attached to an activity.
            Preconditions.checkNotNull(activity);
            this.defaultDialog = new AlertDialog.Builder(activity).create();
        }
        return this.defaultDialog;
    }
}
