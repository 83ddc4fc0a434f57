/*
 * Turns a ready PDF file into a URI and publishes it to the view model's live events. It clears
 * the loading flag and resolves the URI through FileUtils. It then logs the URI and posts its
 * string to the open or share event, according to the paired action.
 */
package it.brirevio.sara.services;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import it.brirevio.sara.main.activity.DocumentAction;
import it.brirevio.sara.utils.FileUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.livedata.LiveEventManager;

/**
 * Expects a Pair of File and DocumentAction.
 */
public final class AllDocumentsPdfHandler implements Function1
{
    /**
     * Context passed to FileUtils when turning the file into a URI.
     */
    public final Application application;
    public final AllDocumentsViewModel viewModel;

    public AllDocumentsPdfHandler(AllDocumentsViewModel allDocumentsViewModel, Application app)
    {
        this.viewModel = allDocumentsViewModel;
        this.application = app;
    }

    @Override
    public final Object invoke(Object p1)
    {
        // Throws ClassCastException unless p1 is a Pair whose first item is a File and whose
        // second is a DocumentAction.
        Pair pair = (Pair) p1;
        String TAG = AllDocumentsViewModel.TAG;
        File file = (File) pair.getFirst();
        DocumentAction action = (DocumentAction) pair.component2();
        AllDocumentsViewModel allDocumentsViewModel = this.viewModel;
        // Loading is cleared before the URI lookup, so it ends even when no URI comes back.
        allDocumentsViewModel.getLiveEventManager().loading.setValue(Boolean.FALSE);
        Uri uri = FileUtils.INSTANCE.getUriFromFile(this.application, file);
        // With no URI nothing is posted and null is returned instead of Unit. For example,
        // Pair(file, SHARE) with a URI sets sharePdfEvent to that URI's string and returns Unit.
        if (uri != null)
        {
            String message = "showPdfEvent: " + uri;
            Log.d(AllDocumentsViewModel.TAG, message);
            LiveEventManager eventManager = allDocumentsViewModel.getLiveEventManager();
            // Route the URI to the event matching the requested action; NONE only logs.
            if (action == DocumentAction.SHOW)
            {
                eventManager.openPdfEvent.setValue(uri.toString());
            }
            else if (action == DocumentAction.SHARE)
            {
                eventManager.sharePdfEvent.setValue(uri.toString());
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
