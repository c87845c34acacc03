/*
 * One row of the operator strip, showing either an avatar or a count tile. Each show method sets
 * the visibility of both views, because a reused holder may have shown the other kind before.
 */
package im.crisp.client.internal.p;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.cache.ImageCache;
import im.crisp.client.internal.c.Operator;
import im.crisp.client.internal.v.ColorPlaceholderDrawable;
import im.crisp.client.internal.v.DisplayUtils;
import im.crisp.client.internal.v.Theme;

final class OperatorViewHolder
        extends RecyclerView.ViewHolder {

    private final Context context;

    private final AppCompatImageView avatar;

    private final AppCompatTextView moreText;

    void showCount(int count) {
        avatar.setVisibility(View.GONE);
        moreText.setVisibility(View.VISIBLE);
        // Shows the total with a "+" suffix, for example "5+".
        moreText.setText(count + "+");
        // The tile background uses the current theme's 600 shade, with 32 passed as the drawable's
        // size.
        moreText.setBackgroundDrawable(new ColorPlaceholderDrawable(Theme.ThemeColor.getThemeColor().getShade600(), 32));
    }

    void showOperator(Operator operator) {
        moreText.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);
        // ImageCache loads the operator's avatar into the image view at 32dp converted to pixels.
        ImageCache.getInstance().displayAvatar(context, avatar, (int) DisplayUtils.dpToPx(32), operator);
    }

    OperatorViewHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        avatar = itemView.findViewById(R.id.crisp_image_operator);
        moreText = itemView.findViewById(R.id.crisp_text_more);
    }
}
