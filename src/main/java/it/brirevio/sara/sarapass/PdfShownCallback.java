/*
 * Takes a File object, turns it into a content URI via FileUtils and posts events on the view
 * model's LiveEventManager. The loading event is cleared whether or not a URI is found, and the
 * PDF events are posted only when one is.
 */
package it.brirevio.sara.sarapass;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import app.livedata.LiveEventManager;
import it.brirevio.sara.utils.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Called with the exported PDF file: stops loading and publishes the file's URI to be shown.
public final class PdfShownCallback implements Function1 {
    /**
     * Source of the LiveEventManager whose loading, dialog and URI events are posted.
     */
    public final SarapassToChargeExportViewModel viewModel;
    /**
     * Passed to FileUtils so it can build a URI from the file.
     */
    public final Application application;

    public PdfShownCallback(SarapassToChargeExportViewModel viewModel, Application application) {
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the callback is given anything other than a File.
        File file = (File) obj;
        SarapassToChargeExportViewModel viewModel = this.viewModel;
        // Posted before the URI lookup, so the loading state ends even when no URI is produced.
        viewModel.getLiveEventManager().getLoadingEvent().postValue(false);
        Uri uri = FileUtils.INSTANCE.getUriFromFile(application, file);
        if (uri != null) {
            Log.d(SarapassToChargeExportViewModel.Companion.getTAG(), "showPdfEvent: " + uri);
            LiveEventManager liveEventManager = viewModel.getLiveEventManager();
            // The dialog event goes out before the URI string is posted.
            liveEventManager.pdfDialogEvent.postValue(null);
            String uriFromFile = uri.toString();
            liveEventManager.getPdfUriEvent().postValue(uriFromFile);
            return Unit.INSTANCE;
        }
        // Returns null instead of Unit when FileUtils finds no URI, and no PDF event is posted
        // then.
        return null;
    }
}
