/*
 * Stand-in for the unserved uCrop library (com.yalantis.ucrop, lucksiege fork): the crop
 * screen. The image is moved and zoomed under a fixed frame; "完成" writes the framed part to
 * the destination and returns it. Declared in the manifest as com.yalantis.ucrop.UCropActivity.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.Crop;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class UCropActivity extends Activity {
    private static final int MAX_BITMAP_SIZE = 2048;

    private Uri mInputUri;
    private Uri mOutputUri;
    private Bundle mOptions;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mInputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bundle options = intent.getBundleExtra(UCrop.EXTRA_OPTIONS);
        mOptions = options != null ? options : new Bundle();
        if (mInputUri == null || mOutputUri == null) {
            fail(new IllegalArgumentException("Both input and output Uri must be given"));
            return;
        }
        if (shouldSkip(mimeType(mInputUri))) {
            copyUncropped();
            return;
        }
        buildScreen();
        loadImage();
    }

    private void buildScreen() {
        float density = getResources().getDisplayMetrics().density;
        int toolbarColor = mOptions.getInt(UCrop.Options.TOOLBAR_COLOR, 0xFF212121);
        int widgetColor = mOptions.getInt(UCrop.Options.TOOLBAR_WIDGET_COLOR, Color.WHITE);
        if (mOptions.containsKey(UCrop.Options.STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(mOptions.getInt(UCrop.Options.STATUS_BAR_COLOR));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(toolbarColor);
        int padding = (int) (16 * density);
        toolbar.setPadding(padding, 0, padding, 0);
        TextView cancel = toolbarText("取消", widgetColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = toolbarText("裁剪", widgetColor);
        title.setGravity(Gravity.CENTER);
        TextView done = toolbarText("完成", widgetColor);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });
        toolbar.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        toolbar.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (56 * density)));

        mCropView = new CropView(this, mOptions);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private TextView toolbarText(String text, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private void loadImage() {
        UCropImageEngine engine = UCrop.getImageEngine();
        if (engine != null) {
            engine.loadImage(this, mInputUri, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, new UCropImageEngine.OnCallbackListener<Bitmap>() {
                @Override
                public void onCall(Bitmap data) {
                    onBitmap(data);
                }
            });
        } else {
            onBitmap(decode(mInputUri));
        }
    }

    private void onBitmap(Bitmap bitmap) {
        if (isFinishing()) {
            return;
        }
        if (bitmap == null) {
            fail(new IllegalStateException("Cannot load " + mInputUri));
            return;
        }
        mCropView.setBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / sample > MAX_BITMAP_SIZE || bounds.outHeight / sample > MAX_BITMAP_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private boolean shouldSkip(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        String[] skip = mOptions.getStringArray(UCrop.Options.SKIP_MIME);
        if (skip != null && Arrays.asList(skip).contains(mimeType)) {
            return true;
        }
        return mOptions.getBoolean(UCrop.Options.FORBID_GIF_WEBP)
                && ("image/gif".equals(mimeType) || "image/webp".equals(mimeType));
    }

    private String mimeType(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null && !extension.isEmpty()) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        return type;
    }

    private void copyUncropped() {
        try (InputStream in = getContentResolver().openInputStream(mInputUri);
             OutputStream out = getContentResolver().openOutputStream(mOutputUri)) {
            if (in == null || out == null) {
                throw new IllegalStateException("Cannot open " + mInputUri + " or " + mOutputUri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(mInputUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception ignored) {
            // The size stays unknown (0).
        }
        succeed(Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight), 0, 0);
    }

    private void cropAndFinish() {
        RectF area = mCropView.cropArea();
        Bitmap source = mCropView.getBitmap();
        if (area == null || source == null) {
            return;
        }
        int x = Math.max(0, Math.round(area.left));
        int y = Math.max(0, Math.round(area.top));
        int width = Math.min(source.getWidth() - x, Math.round(area.width()));
        int height = Math.min(source.getHeight() - y, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(source, x, y, width, height);
        String path = mOutputUri.toString().toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = getContentResolver().openOutputStream(mOutputUri)) {
            if (out == null || !cropped.compress(format, 90, out)) {
                throw new IllegalStateException("Cannot write " + mOutputUri);
            }
        } catch (Exception e) {
            fail(e);
            return;
        }
        succeed(width, height, x, y);
    }

    private void succeed(int width, int height, int offsetX, int offsetY) {
        Intent result = new Intent();
        result.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        result.putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri);
        result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width);
        result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
        result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, height > 0 ? width / (float) height : 0f);
        result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
        result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
        setResult(RESULT_OK, result);
        finish();
    }

    private void fail(Throwable error) {
        setResult(Crop.RESULT_CROP_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, error));
        finish();
    }

    /** Shows the image under a fixed frame; a drag moves it, a pinch zooms it. */
    private static class CropView extends View {
        private final Bundle mOptions;
        private final Matrix mMatrix = new Matrix();
        private final RectF mFrame = new RectF();
        private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint mDimPaint = new Paint();
        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector mScaleDetector;
        private Bitmap mBitmap;
        private float mMinScale = 1f;
        private float mLastX;
        private float mLastY;

        CropView(Context context, Bundle options) {
            super(context);
            mOptions = options;
            mDimPaint.setColor(0x8C000000);
            mLinePaint.setColor(Color.WHITE);
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        void setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            reset();
        }

        Bitmap getBitmap() {
            return mBitmap;
        }

        /** The framed part in bitmap pixels. */
        RectF cropArea() {
            if (mBitmap == null || mFrame.isEmpty()) {
                return null;
            }
            Matrix inverse = new Matrix();
            if (!mMatrix.invert(inverse)) {
                return null;
            }
            RectF area = new RectF(mFrame);
            inverse.mapRect(area);
            return area;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            reset();
        }

        private void reset() {
            if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float margin = 16 * getResources().getDisplayMetrics().density;
            float aspectX = mOptions.getFloat(UCrop.Options.ASPECT_X, 0f);
            float aspectY = mOptions.getFloat(UCrop.Options.ASPECT_Y, 0f);
            float ratio = aspectX > 0 && aspectY > 0 ? aspectX / aspectY : mBitmap.getWidth() / (float) mBitmap.getHeight();
            float maxWidth = getWidth() - 2 * margin;
            float maxHeight = getHeight() - 2 * margin;
            float width = maxWidth;
            float height = width / ratio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
            float left = (getWidth() - width) / 2f;
            float top = (getHeight() - height) / 2f;
            mFrame.set(left, top, left + width, top + height);
            mMinScale = Math.max(width / mBitmap.getWidth(), height / mBitmap.getHeight());
            mMatrix.reset();
            mMatrix.postScale(mMinScale, mMinScale);
            mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * mMinScale / 2f,
                    mFrame.centerY() - mBitmap.getHeight() * mMinScale / 2f);
            invalidate();
        }

        private float scale() {
            float[] values = new float[9];
            mMatrix.getValues(values);
            return values[Matrix.MSCALE_X];
        }

        private void zoom(float factor, float focusX, float focusY) {
            float maxScale = mMinScale * Math.max(1f, mOptions.getFloat(UCrop.Options.MAX_SCALE, 10f));
            float target = Math.max(mMinScale, Math.min(maxScale, scale() * factor));
            float applied = target / scale();
            mMatrix.postScale(applied, applied, focusX, focusY);
            keepFrameCovered();
        }

        /** Moves the image back so it covers the whole frame. */
        private void keepFrameCovered() {
            if (mBitmap == null) {
                return;
            }
            RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mMatrix.mapRect(image);
            float dx = 0;
            float dy = 0;
            if (image.left > mFrame.left) {
                dx = mFrame.left - image.left;
            } else if (image.right < mFrame.right) {
                dx = mFrame.right - image.right;
            }
            if (image.top > mFrame.top) {
                dy = mFrame.top - image.top;
            } else if (image.bottom < mFrame.bottom) {
                dy = mFrame.bottom - image.bottom;
            }
            mMatrix.postTranslate(dx, dy);
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) {
                return false;
            }
            mScaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                        mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                        keepFrameCovered();
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    mLastX = event.getX(remaining);
                    mLastY = event.getY(remaining);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mBitmap == null) {
                return;
            }
            canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
            Path dim = new Path();
            dim.setFillType(Path.FillType.EVEN_ODD);
            dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (mOptions.getBoolean(UCrop.Options.CIRCLE_DIMMED)) {
                dim.addCircle(mFrame.centerX(), mFrame.centerY(), Math.min(mFrame.width(), mFrame.height()) / 2f, Path.Direction.CW);
            } else {
                dim.addRect(mFrame, Path.Direction.CW);
            }
            canvas.drawPath(dim, mDimPaint);
            if (mOptions.getBoolean(UCrop.Options.SHOW_FRAME, true)) {
                canvas.drawRect(mFrame, mLinePaint);
            }
            if (mOptions.getBoolean(UCrop.Options.SHOW_GRID, true)) {
                for (int i = 1; i < 3; i++) {
                    float x = mFrame.left + mFrame.width() * i / 3f;
                    float y = mFrame.top + mFrame.height() * i / 3f;
                    canvas.drawLine(x, mFrame.top, x, mFrame.bottom, mLinePaint);
                    canvas.drawLine(mFrame.left, y, mFrame.right, y, mLinePaint);
                }
            }
        }
    }
}
