/*
 * Pages through full-size images, one page per Photo, each shown in a zoomable PhotoView that
 * Glide loads from the photo's drawable id. Each page also carries a save button. A background
 * ping decides whether the button stays visible. A tap decodes the drawable, stamps three lines of
 * text on it, writes it as a JPEG under the external storage Download folder, asks the media
 * scanner to index it and reports the result in a toast. Each page's root view is returned as its
 * key object, so that root must be a RelativeLayout for the casts in destroyItem and
 * isViewFromObject.
 */
package torsazo.english.grammar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<Photo> items;

    public ImagePagerAdapter(Context context, List<Photo> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Registering the file with the media scanner lets gallery apps find the new JPEG; the
     * callback only logs.
     */
    private void scanMedia(String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this page.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Photo photo = items.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.single_image_swipe, container, false);
        }

        PhotoView photoView = view.findViewById(R.id.photo);
        final Button btn = view.findViewById(R.id.saveButton);
        final TextView saveNotice = view.findViewById(R.id.saveButtonNotice);
        // Read when the page is built and used later by the click handler.
        String root = Environment.getExternalStorageDirectory().toString();

        // The ping runs on its own thread so that it never blocks the UI thread. Without a
        // successful ping, the save button is hidden and the notice is shown instead.
        // INVISIBLE keeps the button's space in the layout.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            btn.setVisibility(View.INVISIBLE);
                            saveNotice.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Resources resources = context.getResources();
                float scale = resources.getDisplayMetrics().density;


                BitmapFactory.Options options = new BitmapFactory.Options();
                // inScaled false keeps the drawable's stored pixel size instead of resizing it for
                // screen density; inMutable asks for an editable bitmap.
                options.inScaled = false;
                options.inMutable=true;
                Bitmap bm = BitmapFactory.decodeResource(resources, photo.getIndex(), options);
                Date d = Calendar.getInstance().getTime();

                File myDir = new File(root + "/Download");
                // The name is the photo's getUrl text followed by the Date's toString text, so it
                // contains spaces and colons. The Download folder is not created here and must
                // already exist, or the stream throws FileNotFoundException.
                File outFile = new File(myDir, photo.getUrl() + d + ".jpg");

                int w = bm.getWidth();
                int h = bm.getHeight();
                String sizeW = w + "x" + h;
                Log.d("sizeW", sizeW);
                // createScaledBitmap at the original width and height gives the bitmap the canvas
                // draws on, and bm is then painted onto it at the origin.
                Bitmap bmOverlay = Bitmap.createScaledBitmap(bm, w, h, true);
                Canvas canvas = new Canvas(bmOverlay);
                canvas.drawBitmap(bm, 0, 0, null);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(2);
                // The text size is 8 scaled by density: at density 2.0 the text is 16 px tall. The
                // draw positions below are fixed pixels and do not scale.
                int textSize = (int)(8 * scale);
                paint.setTextSize(textSize);
                String txt1 = context.getResources().getString(R.string.save_from);
                String txt2 = context.getResources().getString(R.string.app_name);
                String txt3 = context.getResources().getString(R.string.developer_name);
                // Three lines at x 10, with baselines 30 px apart starting at 50.
                canvas.drawText(txt1, 10, 50, paint);
                canvas.drawText(txt2, 10, 80, paint);
                canvas.drawText(txt3, 10, 110, paint);
                try (FileOutputStream out = new FileOutputStream(outFile)) {

                    // Quality 100 is the highest JPEG setting. Flush and close happen before the
                    // scan so the scanner reads the complete file. A failed write makes compress
                    // return false rather than throw, so it is turned into the IOException below.
                    if (!bmOverlay.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new IOException("Could not write " + outFile.getAbsolutePath());
                    }
                    out.flush();
                    out.close();
                    scanMedia(outFile.getAbsolutePath());
                    String msg = "Saved at " + outFile.getAbsolutePath();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    String msg = e.toString();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    String msg = e.toString();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            }
        });


        // Glide loads the drawable into the view for display; the save handler decodes it again on
        // its own.
        Glide.with(context).asBitmap().load(photo.getIndex())
                .into(photoView);
        // The page must be added to the container and returned, because isViewFromObject matches
        // the returned object against the pager's child views.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    /**
     * Blocks until the ping process ends, so it must run off the main thread, as instantiateItem
     * does. Exit status 0 means a reply came back; any other status, an IOException or an
     * InterruptedException yields false.
     */
    public boolean isConnected() {
        boolean connected = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Sends one echo request to a fixed host through the system ping binary.
            Process p = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int pingResult = p.waitFor();
            if (pingResult == 0) {
                connected = true;
            } else {
                connected = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return connected;
    }
}
