package it.brirevio.sara.operations;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import it.brirevio.sara.start.LoggedInApp;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The open-a-case wizard from the Operations tab, with a photo from the camera, to the case the policy then lists. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OpenCaseWizardTest {

    @Test
    public void aCaseWithAPhotoSentFromTheOperationsTabIsListedByItsPolicy() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            app.tap("Operazioni");
            app.tap("Richiedi informazioni");
            app.tap("La mia Panda");
            app.tap("Continua");
            app.type("Descrivi cosa è successo", "Vorrei sapere la scadenza del bollo");
            app.tap("Continua");
            app.tap("Scatta una foto");
            app.tap("Conferma");
            takePhoto(app.activity);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Documento 1"));
            app.tap("Continua");
            assertTrue(app.texts().toString(), app.texts().contains("Allegati: 1"));
            app.tap("Invia richiesta");
            app.settle(30);
            assertTrue(app.texts().toString(), app.texts().contains(app.activity.getString(it.brirevio.sara.R.string.generic_feedback_title_open_success)));

            app.open("saraconme://view/native/insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&idBene=VEICOLO_0&backTitle=Home");
            app.tap("Attività");
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("CS-00100"));
        }
    }

    /** The camera app the wizard started writes its photo where it was asked and answers OK. */
    private static void takePhoto(Activity activity) throws Exception {
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(camera.toString(), MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = activity.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
