package com.soltario.magiccallerScreen.Location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.R;

/**
 * The compass dial of the compass screen: a round face with ticks every 10 degrees, the four
 * cardinal letters and a needle pointing to magnetic north. The face turns by the device heading
 * (setAzimuth), so north on the dial stays on north; the fixed index at the top marks the heading.
 */
public class CompassView extends View {

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint northPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint southPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final String[] directions;

    /** The heading in degrees from magnetic north, clockwise, 0 to 360. */
    private float azimuth;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        facePaint.setStyle(Paint.Style.FILL);
        facePaint.setColor(ContextCompat.getColor(context, R.color.compass_dial));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.compass_ring));
        northPaint.setStyle(Paint.Style.FILL);
        northPaint.setColor(ContextCompat.getColor(context, R.color.compass_north));
        southPaint.setStyle(Paint.Style.FILL);
        southPaint.setColor(ContextCompat.getColor(context, R.color.compass_south));
        textPaint.setColor(ContextCompat.getColor(context, R.color.compass_text));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        directions = context.getResources().getStringArray(R.array.compass_directions);
    }

    /** Turns the dial to the heading (degrees from north, clockwise) and redraws it. */
    public void setAzimuth(float degrees) {
        float normalized = degrees % 360f;
        if (normalized < 0) {
            normalized += 360f;
        }
        azimuth = normalized;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f * 0.92f;

        // The fixed index at the top: the heading is read there.
        path.reset();
        path.moveTo(cx, cy - radius - radius * 0.08f);
        path.lineTo(cx - radius * 0.05f, cy - radius);
        path.lineTo(cx + radius * 0.05f, cy - radius);
        path.close();
        canvas.drawPath(path, northPaint);

        canvas.save();
        // North of the dial sits at -azimuth from the top of the screen.
        canvas.rotate(-azimuth, cx, cy);

        canvas.drawCircle(cx, cy, radius, facePaint);
        ringPaint.setStrokeWidth(radius * 0.03f);
        canvas.drawCircle(cx, cy, radius, ringPaint);

        for (int deg = 0; deg < 360; deg += 10) {
            float length = deg % 90 == 0 ? 0.14f : deg % 30 == 0 ? 0.09f : 0.05f;
            ringPaint.setStrokeWidth(radius * (deg % 30 == 0 ? 0.015f : 0.008f));
            canvas.save();
            canvas.rotate(deg, cx, cy);
            canvas.drawLine(cx, cy - radius, cx, cy - radius * (1f - length), ringPaint);
            canvas.restore();
        }

        textPaint.setTextSize(radius * 0.16f);
        for (int i = 0; i < 4; i++) {
            canvas.save();
            canvas.rotate(i * 90, cx, cy);
            textPaint.setColor(ContextCompat.getColor(getContext(), i == 0 ? R.color.compass_north : R.color.compass_text));
            canvas.drawText(directions[i * 2], cx, cy - radius * 0.68f, textPaint);
            canvas.restore();
        }

        // The needle: red half to north, grey half to south.
        float needle = radius * 0.5f;
        float half = radius * 0.07f;
        path.reset();
        path.moveTo(cx, cy - needle);
        path.lineTo(cx - half, cy);
        path.lineTo(cx + half, cy);
        path.close();
        canvas.drawPath(path, northPaint);
        path.reset();
        path.moveTo(cx, cy + needle);
        path.lineTo(cx - half, cy);
        path.lineTo(cx + half, cy);
        path.close();
        canvas.drawPath(path, southPaint);
        canvas.drawCircle(cx, cy, half * 0.6f, ringPaint);

        canvas.restore();
    }
}
