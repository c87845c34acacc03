/*
 * Shows one article suggestion as a clickable title and forwards taps to an optional
 * SuggestionListener.
 */
package im.crisp.client.internal.q;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.h.ArticleSearchedEvent;

public class SuggestionViewHolder
        extends RecyclerView.ViewHolder {

    private final AppCompatTextView textView;
    private final @Nullable SuggestionListener listener;

    final void bind(@NonNull ArticleSearchedEvent.Suggestion suggestion) {
        textView.setText(suggestion.getTitle());

        // Without a listener no click handler is installed.
        if (listener != null) {
            textView.setOnClickListener((view) -> onItemClick(suggestion, view));
        }
    }

    private void onItemClick(ArticleSearchedEvent.Suggestion suggestion, View view) {
        // Reached only when listener is non-null, because bind installs the click handler only in
        // that case.
        listener.onSuggestionClicked(suggestion);
    }

    SuggestionViewHolder(@NonNull View itemView, @Nullable SuggestionListener listener) {
        super(itemView);

        // The row's root view must itself be the AppCompatTextView; any other view type fails this
        // cast.
        textView = (AppCompatTextView) itemView;
        this.listener = listener;
    }

    @FunctionalInterface
    public interface SuggestionListener {
        void onSuggestionClicked(ArticleSearchedEvent.Suggestion suggestion);
    }
}
