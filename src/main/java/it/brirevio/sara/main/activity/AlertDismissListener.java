/*
 * Closes the dialog on a button click, then posts null to the alert's negative-button event if one
 * is set, so observers learn of the dismissal.
 */
package it.brirevio.sara.main.activity;

import android.content.DialogInterface;

import it.brirevio.sara.alert.AlertBody;

/** 
 * AlertDismissListener is responsible for alert dismiss button click.
 * 
 */
public final class AlertDismissListener implements DialogInterface.OnClickListener {
    public final AlertBody alert;
    public AlertDismissListener(AlertBody alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(DialogInterface dialog, int clicked) {
        dialog.dismiss();
        // With no event set, the click only dismisses the dialog.
        if (alert.getNegativeButtonEvent() != null) {
            alert.getNegativeButtonEvent().postValue(null);
        }
    }
}
