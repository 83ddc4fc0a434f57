package it.brirevio.sara.more;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import it.brirevio.sara.start.LoggedInApp;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile photo: chosen from the gallery through the photo sheet, previewed, uploaded and read back with the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfilePhotoTest {

    @Test
    public void aPhotoFromTheGalleryIsPreviewedThenSentAndComesBackWithTheProfile() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/profile");
            ProfileFragment profile = app.waitFor(ProfileFragment.class);
            profile.getBinding().editImage.performClick();
            app.settle(10);
            app.tap("Scegli dalla galleria");

            // The gallery the app opened answers with one image.
            Intent gallery = shadowOf(app.activity).getNextStartedActivityForResult().intent;
            Uri image = Uri.parse("content://gallery/photo.jpg");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            shadowOf(app.activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(jpeg.toByteArray()));
            shadowOf(app.activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));

            ProfilePhotoPreviewFragment preview = app.waitFor(ProfilePhotoPreviewFragment.class);
            ((app.databinding.ProfilePhotoPreviewBinding) preview.binding).rightImage.performClick();
            File sent = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "photo.jpg");
            String shown = null;
            for (int i = 0; i < 100 && (shown == null || !Arrays.equals(Files.readAllBytes(new File(shown).toPath()), Files.readAllBytes(sent.toPath()))); i++) {
                app.settle(1);
                shown = profile.getProfileViewModel().getCustomerRepository().profile.getValue().getPhotoPath();
            }
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(shown).toPath()));
        }
    }
}
