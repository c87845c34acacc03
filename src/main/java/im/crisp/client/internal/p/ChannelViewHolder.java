/*
 * Renders one round button per Actions.Action in a row of channels. bind sets the icon, size and
 * margins, then colors the button with tint lists that swap the icon and background colors while
 * it is pressed. HELPDESK actions show a theme-colored icon on white at rest; all others show a
 * white icon on the theme color. A tap calls the action's open method with the activity.
 */
package im.crisp.client.internal.p;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.c.Actions;
import im.crisp.client.internal.v.ColorPlaceholderDrawable;
import im.crisp.client.internal.v.DisplayUtils;
import im.crisp.client.internal.v.Theme;

final class ChannelViewHolder
        extends RecyclerView.ViewHolder {

    /**
     * Used both as the placeholder background's size and, converted to pixels, as the button's
     * width and height.
     */
    private static final int BUTTON_SIZE_DP = 30;

    private static final int SPACING_DP = 6;

    private static final int DEFAULT_SPACING_DP = 4;

    private final Context context;

    private final AppCompatImageButton button;

    void bind(@NonNull Activity activity, @NonNull Actions.Action action) {
        int iconId = action.getIcon();
        // Resource id 0 is not a valid resource, so the image is set only for nonzero ids.
        if (iconId != 0) {
            button.setImageResource(iconId);
        }

        // HELPDESK actions get the extra default spacing on one side.
        applyMargins(action.getType() == Actions.SenderType.HELPDESK);

        int iconColor = context.getResources().getColor(R.color.crisp_white_regular);
        int bgColor = Theme.ThemeColor.getThemeColor().getShade600();
        // Android uses the first state set that matches: pressed comes first, and the empty set
        // matches every other state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };

        // A white placeholder shape; the background tint set below decides the color actually
        // shown.
        button.setBackgroundDrawable(new ColorPlaceholderDrawable(iconColor, BUTTON_SIZE_DP));
        ColorStateList iconTintList;
        ColorStateList bgTintList;
        if (action.getType() == Actions.SenderType.HELPDESK) {
            // HELPDESK at rest: theme-colored icon on a white background. Pressed: white icon on
            // the theme color.
            iconTintList = new ColorStateList(states, new int[]{iconColor, bgColor});
            bgTintList = new ColorStateList(states, new int[]{bgColor, iconColor});
        } else {
            // Other actions use the reverse: a white icon on the theme color at rest, inverted
            // while pressed.
            iconTintList = new ColorStateList(states, new int[]{bgColor, iconColor});
            bgTintList = new ColorStateList(states, new int[]{iconColor, bgColor});
        }
        ImageViewCompat.setImageTintList(button, iconTintList);
        ViewCompat.setBackgroundTintList(button, bgTintList);

        button.setOnClickListener((view) -> onChannelClick(action, activity, view));
    }

    private static void onChannelClick(@NonNull Actions.Action entry, @NonNull Activity activity, View view) {
        entry.open(activity);
    }

    private void applyMargins(boolean isDefault) {
        // Float pixel values are truncated to int.
        int size = (int) DisplayUtils.dpToPx(BUTTON_SIZE_DP);
        int end = (int) DisplayUtils.dpToPx(SPACING_DP);
        int start = (int) DisplayUtils.dpToPx(isDefault ? DEFAULT_SPACING_DP : 0);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(size, size);
        // setMargins takes (left, top, right, bottom). In LTR the 6dp spacing goes on the left and
        // the optional 4dp on the right, and RTL mirrors this; a HELPDESK button in LTR therefore
        // gets 6dp left and 4dp right.
        if (DisplayUtils.isRtl()) {
            layoutParams.setMargins(start, 0, end, 0);
        } else {
            layoutParams.setMargins(end, 0, start, 0);
        }
        button.setLayoutParams(layoutParams);
    }

    ChannelViewHolder(@NonNull View itemView) {
        super(itemView);

        context = itemView.getContext();
        button = itemView.findViewById(R.id.crisp_image_channel);
    }
}
