/*
 * Stand-in for the unserved zxing-lite 1.x library (com.king.zxing): a scanner screen. It shows
 * the back camera in the layout's SurfaceView, decodes the part of each picture under the
 * layout's ViewfinderView frame with zxing and hands a found code to onResult. Decoding then
 * pauses until restartPreviewAndDecode() (or, when isAutoRestartPreviewAndDecode(), until the
 * screen is resumed). Needs the CAMERA permission, which the caller asks for.
 */
package com.king.zxing;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private SurfaceView mSurfaceView;
    private ViewfinderView mViewfinderView;
    private Camera mCamera;
    private int mCameraRotation;
    private boolean mHasSurface;
    private boolean mResumed;
    /** True from a result until decoding is restarted. */
    private boolean mPaused;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader mReader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.addView(new SurfaceView(this));
            root.addView(new ViewfinderView(this));
            setContentView(root);
        }
        View content = findViewById(android.R.id.content);
        mSurfaceView = find(content, SurfaceView.class);
        mViewfinderView = find(content, ViewfinderView.class);

        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        formats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        formats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        formats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        initSubView();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The scanner layout; 0 uses a plain camera view with a viewfinder. */
    public int getLayoutId() {
        return 0;
    }

    /** Called once the layout is set, to set up the subclass's own views. */
    public void initSubView() {
    }

    /** Whether a found code is signalled with a beep and a short vibration. */
    public boolean isBeepSoundAndVibrate() {
        return false;
    }

    /** Whether decoding starts again by itself when the screen comes back after a result. */
    public boolean isAutoRestartPreviewAndDecode() {
        return false;
    }

    /** A code was found; decoding is paused. Subclasses act on it after calling super. */
    public void onResult(Result result) {
        mPaused = true;
        if (isBeepSoundAndVibrate()) {
            beepAndVibrate();
        }
    }

    /** Starts decoding camera pictures again. */
    public void restartPreviewAndDecode() {
        mPaused = false;
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (RuntimeException ignored) {
                // The preview is already running.
            }
            requestFrame();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        if (isAutoRestartPreviewAndDecode()) {
            mPaused = false;
        }
        mDecodeThread = new HandlerThread("CaptureDecode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        if (mSurfaceView != null) {
            SurfaceHolder holder = mSurfaceView.getHolder();
            holder.addCallback(this);
            if (mHasSurface) {
                openCamera(holder);
            }
        }
    }

    @Override
    protected void onPause() {
        mResumed = false;
        closeCamera();
        if (mSurfaceView != null) {
            mSurfaceView.getHolder().removeCallback(this);
        }
        if (mDecodeThread != null) {
            mDecodeThread.quit();
            mDecodeThread = null;
            mDecodeHandler = null;
        }
        mMainHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            if (mResumed) {
                openCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (mCamera != null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            Camera.getCameraInfo(cameraId, info);
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                return;
            }
            int degrees;
            switch (getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
            mCameraRotation = (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(mCameraRotation);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            Camera.Size best = bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            requestFrame();
        } catch (Exception e) {
            closeCamera();
        }
    }

    /** The preview size whose shape is closest to the surface's, preferring larger ones. */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty() || mSurfaceView == null) {
            return null;
        }
        int viewWidth = mSurfaceView.getWidth();
        int viewHeight = mSurfaceView.getHeight();
        boolean rotated = mCameraRotation == 90 || mCameraRotation == 270;
        float target = viewWidth > 0 && viewHeight > 0
                ? (rotated ? viewHeight / (float) viewWidth : viewWidth / (float) viewHeight) : 4f / 3f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs(size.width / (float) size.height - target);
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void closeCamera() {
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // The camera is released below either way.
            }
            mCamera.release();
            mCamera = null;
        }
    }

    private void requestFrame() {
        if (mCamera == null || mPaused || mDecodeHandler == null) {
            return;
        }
        final Camera camera = mCamera;
        try {
            final Camera.Size size = camera.getParameters().getPreviewSize();
            final Rect crop = cropRect(size.width, size.height);
            final int rotation = mCameraRotation;
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(final byte[] data, Camera c) {
                    Handler handler = mDecodeHandler;
                    if (data == null || handler == null) {
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            decode(data, size.width, size.height, rotation, crop);
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            // The camera went away; decoding stops until it is opened again.
        }
    }

    /** The viewfinder frame in the (upright) picture's pixels, or the whole picture. */
    private Rect cropRect(int pictureWidth, int pictureHeight) {
        boolean rotated = mCameraRotation == 90 || mCameraRotation == 270;
        int width = rotated ? pictureHeight : pictureWidth;
        int height = rotated ? pictureWidth : pictureHeight;
        if (mViewfinderView == null || mViewfinderView.getWidth() == 0 || mViewfinderView.getHeight() == 0) {
            return new Rect(0, 0, width, height);
        }
        Rect frame = new Rect(mViewfinderView.getFrameRect());
        float sx = width / (float) mViewfinderView.getWidth();
        float sy = height / (float) mViewfinderView.getHeight();
        Rect crop = new Rect((int) (frame.left * sx), (int) (frame.top * sy), (int) (frame.right * sx), (int) (frame.bottom * sy));
        if (!crop.intersect(0, 0, width, height)) {
            return new Rect(0, 0, width, height);
        }
        return crop;
    }

    private void decode(byte[] data, int width, int height, int rotation, Rect crop) {
        byte[] luminance = data;
        int w = width;
        int h = height;
        if (rotation == 90 || rotation == 270) {
            // Turn the Y plane upright so one-dimensional codes read across.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (rotation == 90) {
                        rotated[x * height + (height - 1 - y)] = data[y * width + x];
                    } else {
                        rotated[(width - 1 - x) * height + y] = data[y * width + x];
                    }
                }
            }
            luminance = rotated;
            w = height;
            h = width;
        }
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, w, h,
                    crop.left, crop.top, crop.width(), crop.height(), false);
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
            // No code in this picture.
        } finally {
            mReader.reset();
        }
        final Result found = result;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (found != null) {
                    if (!mPaused && mResumed) {
                        mPaused = true;
                        onResult(found);
                    }
                } else {
                    requestFrame();
                }
            }
        });
    }

    private void beepAndVibrate() {
        try {
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tone.release();
                }
            }, 300);
        } catch (RuntimeException ignored) {
            // No audio: the vibration still runs.
        }
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        } catch (RuntimeException ignored) {
            // Without the VIBRATE permission there is only the beep.
        }
    }
}
