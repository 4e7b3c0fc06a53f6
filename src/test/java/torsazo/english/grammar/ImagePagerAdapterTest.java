/*
 * Tests the page ImagePagerAdapter builds for one picture: its save button writes a captioned JPEG
 * into the Download folder and has it scanned, a missing folder yields an error toast, and the
 * button hides when isConnected reports no connection. page overrides isConnected to record the
 * calling thread in pings and return a fixed answer. pinged waits for that call, checks that it
 * ran off the main thread, and then runs what it posted back. Both save tests need Download to be
 * absent at start, since mkdirs returns true only when it creates the folder.
 */
package torsazo.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final File download = new File(Environment.getExternalStorageDirectory(), "Download");
    /**
     * Written from whichever thread calls isConnected; a blocking queue lets the test wait for a
     * call made on another thread.
     */
    private final BlockingQueue<Thread> pings = new LinkedBlockingQueue<>();

    /** The first page of a one-picture pager, as PhotoPagerFragment's adapter makes it. */
    private View page(boolean online) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, Collections.singletonList(new Photo("Test ", R.drawable.a1))) {
            @Override
            public boolean isConnected() {
                pings.add(Thread.currentThread());
                return online;
            }
        };
        // Instantiating position 0 builds the page for the single photo and returns that page view
        // as its key.
        return (View) adapter.instantiateItem(new FrameLayout(activity), 0);
    }

    @Test
    public void saveWritesACaptionedJpegIntoDownloadAndHasItScanned() throws Exception {
        assertTrue(download.mkdirs());
        page(true).findViewById(R.id.saveButton).performClick();

        File[] saved = download.listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        // The file name starts with the photo's caption, "Test " with its trailing space kept, and
        // ends in .jpg.
        assertTrue(name, name.startsWith("Test ") && name.endsWith(".jpg"));
        assertEquals("Saved at " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));

        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        // The saved picture is 300 by 400 pixels.
        assertEquals(300, picture.getWidth());
        assertEquals(400, picture.getHeight());
        boolean captioned = false;
        // Looks for the caption drawn near the top left: any pixel with x from 10 to 99 and y from
        // 40 to 111 whose red channel is above 200 counts as caption.
        for (int x = 10; x < 100; x++) {
            for (int y = 40; y < 112; y++) {
                captioned |= Color.red(picture.getPixel(x, y)) > 200;
            }
        }
        assertTrue(captioned);
    }

    @Test
    public void saveWithoutTheDownloadFolderToastsTheError() {
        page(true).findViewById(R.id.saveButton).performClick();
        // Without the folder the output stream fails to open and the exception's text is toasted;
        // the save does not create the folder.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertFalse(download.exists());
    }

    /** Waits for the page's ping and runs what it hands back to the UI thread. */
    private void pinged() throws InterruptedException {
        // Blocks until the page calls isConnected.
        Thread ping = pings.take();
        // The check must run off the main thread, not block the UI.
        assertNotSame(Looper.getMainLooper().getThread(), ping);
        // Joining makes sure the worker has posted its result before the main looper is idled.
        ping.join();
        // Runs the visibility update that the worker posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveIsHiddenWithoutAConnection() throws Exception {
        View offline = page(false);
        pinged();
        // Offline, the button is INVISIBLE and keeps its space, and the notice shows. Online, the
        // button shows and the notice is GONE.
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.saveButton).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.saveButtonNotice).getVisibility());
        View online = page(true);
        pinged();
        assertEquals(View.VISIBLE, online.findViewById(R.id.saveButton).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.saveButtonNotice).getVisibility());
    }
}
