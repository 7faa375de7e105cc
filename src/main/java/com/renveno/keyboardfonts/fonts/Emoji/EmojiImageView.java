package com.renveno.keyboardfonts.fonts.Emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import emojilisteners.EmojiHoldListener;
import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiItem;

/**
 * A square cell showing one emoji, drawn as text in the system emoji font. A tap goes to the
 * click listener; a long press goes to the hold listener, only for emoji that have variants.
 */
public final class EmojiImageView extends AppCompatImageView implements View.OnClickListener, View.OnLongClickListener {
    public EmojiItem emoji;
    public EmojiSelectionListener clickListener;
    public EmojiHoldListener holdListener;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EmojiImageView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(this);
    }

    public void setEmoji(EmojiItem emoji) {
        this.emoji = emoji;
        setContentDescription(emoji.unicode);
        if (holdListener != null && !emoji.base.variants.isEmpty()) {
            setOnLongClickListener(this);
        } else {
            setOnLongClickListener(null);
            setLongClickable(false);
        }
        invalidate();
    }

    /** Shows another emoji, e.g. the variant just chosen for this cell. */
    public void updateEmoji(EmojiItem emoji) {
        if (emoji != this.emoji) {
            setEmoji(emoji);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (emoji != null) {
            textPaint.setTextSize(getHeight() * 0.6f);
            float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(emoji.unicode, getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public void onClick(View view) {
        clickListener.onEmojiSelected(this, emoji);
    }

    @Override
    public boolean onLongClick(View view) {
        holdListener.onEmojiHold(this, emoji);
        return true;
    }
}
