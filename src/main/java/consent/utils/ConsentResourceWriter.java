/*
 * writeText and writeBitmap both return null for null input, for a URL that yields no file name,
 * or on an I/O failure, which is logged. Otherwise they return the written file's absolute path.
 * Both get their target from fileFor. Two URLs that end in the same segment therefore map to one
 * file, and the later write replaces the earlier one.
 */
package consent.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.onetrust.otpublisherssdk.Logger.OTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Writes downloaded consent resources into the app's files folder, named after the last path
 * segment of their URL.
 */
public class ConsentResourceWriter {

    private final Context context;

    public ConsentResourceWriter(@NonNull Context context) {
        this.context = context;
    }

    /** @return the written file's path, or null when nothing could be written */
    @Nullable
    public String writeText(@Nullable String text, @NonNull String url) {
        if (text == null) {
            return null;
        }
        File file = fileFor(url);
        if (file == null) {
            return null;
        }
        // Append is false, so an existing file of that name is truncated first; try-with-resources
        // closes the stream on success and on failure.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            // Always encoded as UTF-8, whatever the device's default charset.
            out.write(text.getBytes("UTF-8"));
            return file.getAbsolutePath();
        } catch (IOException e) {
            OTLogger.error("ResourceWriter", "text write failed for " + url + " = " + e.getMessage());
            return null;
        }
    }

    /** @return the written file's path, or null when nothing could be written */
    @Nullable
    public String writeBitmap(@Nullable Bitmap bitmap, @NonNull String url) {
        if (bitmap == null) {
            return null;
        }
        File file = fileFor(url);
        if (file == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            // PNG is lossless, so the quality of 100 does not change the output. If compress
            // returns false the method returns null, but the file opened above stays in place.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            OTLogger.error("ResourceWriter", "image write failed for " + url + " = " + e.getMessage());
            return null;
        }
    }

    @Nullable
    private File fileFor(@NonNull String url) {
        try {
            String name = ConsentUtils.getLastPathSegment(url);
            // A null segment gives null rather than a file; the file is placed directly in
            // getFilesDir, the app's private folder, with no subfolder.
            return name == null ? null : new File(context.getFilesDir(), name);
        } catch (MalformedURLException e) {
            OTLogger.error("ResourceWriter", "bad url " + url);
            return null;
        }
    }
}
