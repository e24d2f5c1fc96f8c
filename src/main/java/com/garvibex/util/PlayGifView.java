package com.garvibex.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.BufferedInputStream;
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
        // Only a resource that starts with the GIF signature is handed to Movie; the header is
        // peeked and the stream rewound, so of any other image only three bytes are read here.
        try {
            InputStream is = new BufferedInputStream(getResources().openRawResource(resId));
            is.mark(3);
            if (is.read() == 'G' && is.read() == 'I' && is.read() == 'F') {
                is.reset();
                mMovie = Movie.decodeStream(is);
            }
            is.close();
        } catch (Resources.NotFoundException e) {
            mMovie = null;
        } catch (IOException e) {
            mMovie = null;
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
