package com.garvibex.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An ImageView that plays a GIF resource frame by frame with Movie; any other image is shown as
 * ImageView shows it.
 */
public class PlayGifView extends ImageView {

    Movie mMovie;
    long mMovieStart;

    public PlayGifView(Context context) {
        super(context);
    }

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        mMovie = null;
        byte[] bytes = readResource(resId);
        if (bytes != null && bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            mMovie = Movie.decodeByteArray(bytes, 0, bytes.length);
        }
        if (mMovie == null) {
            super.setImageResource(resId);
            return;
        }
        // Movie draws through a software canvas only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setImageDrawable(null);
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    private byte[] readResource(int resId) {
        try {
            InputStream is = getResources().openRawResource(resId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            is.close();
            return out.toByteArray();
        } catch (Resources.NotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null || mMovie.width() == 0 || mMovie.height() == 0) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        mMovie.setTime((int) ((now - mMovieStart) % duration));

        // Scaled to fit the view and centred, like fitCenter.
        float scale = Math.min((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
        canvas.save();
        canvas.translate((getWidth() - mMovie.width() * scale) / 2f, (getHeight() - mMovie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        invalidate();
    }
}
