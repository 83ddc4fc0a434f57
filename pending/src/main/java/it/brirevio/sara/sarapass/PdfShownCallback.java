package it.brirevio.sara.sarapass;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import app.livedata.LiveEventManager;
import it.brirevio.sara.utils.FileUtils;
import functions.Function1;
import lang.Unit;

// Called with the exported PDF file: stops loading and publishes the file's URI to be shown.
public final class PdfShownCallback implements Function1 {
    public final SarapassToChargeExportViewModel viewModel;
    public final Application application;

    public PdfShownCallback(SarapassToChargeExportViewModel viewModel, Application application) {
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a File; anything else throws ClassCastException.
        File file = (File) obj;
        SarapassToChargeExportViewModel viewModel = this.viewModel;
        // Loading is switched off before the URI check, so it stops even when no URI can be made.
        viewModel.liveEventManager.loadingEvent.post(false);
        Uri uri = FileUtils.getUriFromFile(application, file);
        if (uri != null) {
            Log.d(SarapassToChargeExportViewModel.TAG, "showPdfEvent: " + uri);
            LiveEventManager liveEventManager = viewModel.liveEventManager;
            liveEventManager.pdfDialogEvent.post(null);
            String uriFromFile = uri.toString();
            liveEventManager.pdfUriEvent.post(uriFromFile);
            return Unit.INSTANCE;
        }
        // When no URI is made, nothing is posted to show and null is returned instead of Unit.
        return null;
    }
}
