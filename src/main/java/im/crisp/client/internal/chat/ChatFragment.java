/*
 * Hosts the chat screen: it inflates the chat layout, adds the header, messages and compose child
 * fragments, and then keeps banners, the media selection panel, the gallery and dialogs in step
 * with events from the shared bus and from network connectivity. Both listeners are registered in
 * onStart and removed in onStop, and each callback posts its UI work with runOnUiThread because
 * every handler touches views. The media panel's visibility is the one piece of state saved across
 * recreation. The info, connection and confirm dialogs share one tag, so showing one replaces
 * another. A theme change seen after the first applyTheme recreates the whole activity.
 */
package im.crisp.client.internal.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.R;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.bus.SocketClient;
import im.crisp.client.internal.model.Actions;
import im.crisp.client.internal.model.Contact;
import im.crisp.client.internal.model.Message;
import im.crisp.client.internal.model.Presence;
import im.crisp.client.internal.cache.ChatDiskCache;
import im.crisp.client.internal.payload.Availability;
import im.crisp.client.internal.payload.ComposeEvent;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.event.AnimationListedEvent;
import im.crisp.client.internal.event.ArticleSearchedEvent;
import im.crisp.client.internal.event.ArticleSuggestedEvent;
import im.crisp.client.internal.event.ConnectionConfig;
import im.crisp.client.internal.event.Event;
import im.crisp.client.internal.event.Session;
import im.crisp.client.internal.network.ConnectivityUtils;
import im.crisp.client.internal.dialog.ConfirmDialog;
import im.crisp.client.internal.dialog.ConnectionDialog;
import im.crisp.client.internal.dialog.InfoDialog;
import im.crisp.client.internal.dialog.MediaPickerDialog;
import im.crisp.client.internal.ui.HtmlUtils;
import im.crisp.client.internal.ui.ResourceEvent;
import im.crisp.client.internal.ui.Theme;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;

/**
 * The gallery is added to the parent fragment manager's container R.id.crisp_fragment_gallery, so
 * the host layout must provide that container for showGallery to work.
 */
public final class ChatFragment extends Fragment {

  /**
   * The dead presence must be older than this value, with a strict comparison. For example, a
   * presence dated 240000 ms ago passes and one dated exactly 180000 ms ago does not.
   */
  private static final int DEAD_BANNER_DELAY_MS = 180000;

  private static final String KEY_MEDIA_SELECTION_SHOWN = "mediaSelectionShown";
  private static final String TAG_GALLERY = "Gallery";
  /**
   * Only the info, connection and confirm dialogs use this tag, so findFragmentByTag returns
   * whichever of them is current. The media picker is shown with no tag and is never replaced this
   * way.
   */
  private static final String TAG_DIALOG = "im.crisp.client.dialog";

  /**
   * Zero means no theme id has been recorded yet. The first applyTheme stores the current id, and
   * later calls compare against it.
   */
  private int themeId = 0;

  /**
   * These views are bound in onCreateView and stay null before it runs, so every method that
   * touches them relies on the view having been created.
   */
  private FloatingActionButton debugFab;
  private AppCompatTextView alertText;
  private FrameLayout mediaSelectionContainer;
  private LinearLayout deadBanner;
  private View deadSeparator;
  private LinearLayout offlineBanner;
  private View offlineSeparator;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout is inflated with attachToRoot false because the fragment framework attaches the
    // returned view to the container itself.
    View rootView = inflater.inflate(R.layout.crisp_fragment_chat, container, false);
    deadBanner = rootView.findViewById(R.id.crisp_banner_status_dead);
    AppCompatTextView deadBannerLink = rootView.findViewById(R.id.crisp_link_banner_dead);
    // The link's resource text is read back as a plain string and re-parsed as HTML, so markup in
    // the string resource is shown as styled spans.
    deadBannerLink.setText(HtmlUtils.fromHtml(deadBannerLink.getText().toString()));
    deadSeparator = rootView.findViewById(R.id.crisp_separator_banner_dead);
    offlineBanner = rootView.findViewById(R.id.crisp_banner_offline);
    offlineSeparator = rootView.findViewById(R.id.crisp_separator_banner_offline);
    alertText = rootView.findViewById(R.id.crisp_alert);
    mediaSelectionContainer = rootView.findViewById(R.id.crisp_fragment_media_selection_placeholder);
    debugFab = rootView.findViewById(R.id.crisp_fab_debug);
    debugFab.setVisibility(View.GONE);
    // The click handler is set even though the button starts GONE; it opens the media picker
    // dialog whenever the button is made visible.
    debugFab.setOnClickListener(this::showAttachmentDialog);
    if (savedInstanceState != null) {
      // The saved flag decides whether the media selection panel is reopened. A missing key reads
      // as false, which hides the panel. An open panel's fragment was restored by the child
      // manager, so only its container is shown again.
      boolean isMediaSelectionShown = savedInstanceState.getBoolean(KEY_MEDIA_SELECTION_SHOWN);
      if (isMediaSelectionShown) {
        mediaSelectionContainer.setVisibility(View.VISIBLE);
      } else {
        hideMediaSelection();
      }
    } else {
      // Child fragments are added only on first creation. After a restore, the child manager
      // re-creates them, and adding them again would stack duplicates in each placeholder.
      addFragments();
      hideMediaSelection();
    }
    applyTheme();
    // The connection dialog is shown on every view creation. It stays until a session loads
    // (showChatContent) or a theme change recreates the activity.
    showConnectionDialog();
    return rootView;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The container's visibility, not the presence of the child fragment, is what gets saved and
    // read back as the panel state.
    boolean isMediaSelectionShown = mediaSelectionContainer.getVisibility() == View.VISIBLE;
    outState.putBoolean(KEY_MEDIA_SELECTION_SHOWN, isMediaSelectionShown);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Events are received only between onStart and onStop. Anything the bus or network reports
    // while the fragment is stopped is missed until the next event arrives.
    CrispBus.getInstance().addListener(chatListener);
    ConnectivityUtils.addListener(connectivityListener);
  }

  @Override
  public void onStop() {
    CrispBus.getInstance().removeListener(chatListener);
    ConnectivityUtils.removeListener(connectivityListener);
    super.onStop();
  }

  // UI

  private void addFragments() {
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    HeaderFragment headerFragment = new HeaderFragment();
    transaction.add(R.id.crisp_fragment_header_placeholder, headerFragment);
    MessagesFragment messagesFragment = new MessagesFragment();
    transaction.add(R.id.crisp_fragment_messages_placeholder, messagesFragment);
    ComposeFragment composeFragment = new ComposeFragment();
    transaction.add(R.id.crisp_fragment_compose_placeholder, composeFragment);
    // The commit is asynchronous, so the three children are attached after onCreateView returns
    // and not within it.
    transaction.commit();
  }

  // MEDIA SELECTOR

  private void toggleMediaSelection() {
    // The container's visibility decides the branch: a visible panel is hidden and a hidden one is
    // shown.
    if (mediaSelectionContainer.getVisibility() == View.VISIBLE) {
      hideMediaSelection();
    } else {
      showMediaSelection();
    }
  }

  private void showMediaSelection() {
    // Committing after the manager has saved state throws IllegalStateException, so in that window
    // the call does nothing and the panel stays hidden.
    if (isAdded()) {
      FragmentManager fragmentManager = getChildFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment mediaSelectionFragment = new MediaSelectionFragment();
        // A new panel fragment is created on each show, and hideMediaSelection removes it again,
        // so toggling does not reuse an instance.
        transaction.add(R.id.crisp_fragment_media_selection_placeholder, mediaSelectionFragment);
        transaction.commit();
        mediaSelectionContainer.setVisibility(View.VISIBLE);
      }
    }
  }

  private void hideMediaSelection() {
    if (isAdded()) {
      FragmentManager fragmentManager = getChildFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        // The container is hidden even when no panel fragment is found, as on first creation. The
        // removal commit runs only when a fragment occupies the placeholder.
        mediaSelectionContainer.setVisibility(View.GONE);
        int placeholderId = R.id.crisp_fragment_media_selection_placeholder;
        Fragment mediaSelectionFragment = fragmentManager.findFragmentById(placeholderId);
        if (mediaSelectionFragment != null) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.remove(mediaSelectionFragment);
          transaction.commit();
        }
      }
    }
  }

  // GALLERY

  private void showGallery(@NonNull Availability availability) {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        GalleryFragment galleryFragment = GalleryFragment.newInstance(availability);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.crisp_fragment_gallery, galleryFragment);
        // The back-stack entry is named so that both a back press and closeGallery can pop the
        // gallery by name.
        transaction.addToBackStack(TAG_GALLERY);
        transaction.commit();
      }
    }
  }

  private void closeGallery() {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        // An inclusive pop removes the named gallery entry and every entry above it. It runs
        // synchronously, so the gallery is gone when this returns.
        fragmentManager.popBackStackImmediate(TAG_GALLERY, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
    }
  }

  // INFO / CONNECTION / CONFIRM DIALOGS

  private void removeDialog(@NonNull FragmentManager fragmentManager) {
    // Removes the current tagged dialog, if any, before a new one is shown under the same tag, so
    // only one of these dialogs is shown at a time.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Fragment previousDialog = fragmentManager.findFragmentByTag(TAG_DIALOG);
    if (previousDialog != null) {
      transaction.remove(previousDialog);
    }
    transaction.addToBackStack(null);
    // With no dialog to remove nothing is committed, so no empty back-stack entry is left.
    if (!transaction.isEmpty()) {
      transaction.commit();
    }
  }

  private void showInfoDialog() {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        // The old dialog is removed first so that the new dialog becomes the only fragment under
        // the shared tag.
        removeDialog(fragmentManager);
        DialogFragment infoDialog = InfoDialog.newInstance();
        infoDialog.show(fragmentManager, TAG_DIALOG);
      }
    }
  }

  private void showConnectionDialog() {
    FragmentManager fragmentManager = getParentFragmentManager();
    // No isAdded check is made here because this is called from onCreateView, when the fragment is
    // attached to its manager.
    removeDialog(fragmentManager);
    DialogFragment connectionDialog = ConnectionDialog.newInstance();
    connectionDialog.show(fragmentManager, TAG_DIALOG);
  }

  private void dismissConnectionDialog() {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        // The shared tag may belong to an info or confirm dialog. The instanceof test, which is
        // false for null, limits dismissal to the connection dialog and leaves the others open.
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG_DIALOG);
        if (fragment instanceof ConnectionDialog) {
          fragment.dismiss();
        }
      }
    }
  }

  /**
   * Cancelling the confirm dialog finishes the host activity and closes the chat. Confirming runs
   * the supplied action, which for API errors is the exception's retry action.
   */
  private void showConfirmDialog(Runnable proceedAction) {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      if (!fragmentManager.isStateSaved()) {
        removeDialog(fragmentManager);
        DialogFragment confirmDialog =
            ConfirmDialog.newInstance(
                new ConfirmDialog.ConfirmListener() {
                  @Override
                  public void onCancel() {
                    Activity activity = getActivity();
                    if (activity != null) {
                      activity.finish();
                    }
                  }

                  @Override
                  public void onConfirm() {
                    proceedAction.run();
                  }
                });
        confirmDialog.show(fragmentManager, TAG_DIALOG);
      }
    }
  }

  // CONNECTION BANNERS

  private void hideActionButton() {
    // The click listener is cleared together with the visibility, so a hidden banner no longer
    // holds the action or the context captured by the lambda.
    deadBanner.setOnClickListener(null);
    deadBanner.setVisibility(View.GONE);
  }

  private void showActionButton(@NonNull Context context, @NonNull Actions.Action action) {
    if (isAdded()) {
      // The lambda captures the given context, and onActionClick performs the action with that
      // context when the banner is tapped.
      deadBanner.setOnClickListener(view -> onActionClick(action, context, view));
      deadBanner.setVisibility(View.VISIBLE);
    }
  }

  private void setOfflineBannerVisible(boolean isOffline) {
    // Only the banner's visibility changes; its separator's colour is set in applyTheme.
    offlineBanner.setVisibility(isOffline ? View.VISIBLE : View.GONE);
  }

  /**
   * Picks one of three alert states from the cached session and settings. An invalid email takes
   * precedence and shows a red alert that retries on tap. Otherwise, a reply warning shows a
   * yellow alert that asks for phone or email. In every other case the alert is hidden.
   */
  private void updateAlertBanner() {
    if (isAdded()) {
      ChatDiskCache cache = ChatDiskCache.getInstance();
      Session session = cache.getSession();
      ConnectionConfig config = cache.getSettings();
      // Without both settings and a session no alert can be chosen, so the alert is hidden and its
      // click listener cleared.
      if (config == null || session == null) {
        alertText.setOnClickListener(null);
        alertText.setVisibility(View.GONE);
        return;
      }
      Resources resources = getResources();
      if (session.isEmailInvalid()) {
        alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_red_background));
        alertText.setText(resources.getText(R.string.crisp_chat_chat_alerts_email_invalid));
        alertText.setOnClickListener(ChatFragment::onRetryClick);
        alertText.setVisibility(View.VISIBLE);
      } else if (session.isReplyWarningNeeded()) {
        AbstractCollection<Contact.ContactType> replyTypes = config.settings.getReplyContactTypes();
        // A phone prompt is chosen only when PHONE is the sole reply contact type. For example,
        // {PHONE} gives the phone text and tap, while {PHONE, EMAIL} falls to the email branch.
        boolean shouldPromptPhone = replyTypes.contains(Contact.ContactType.PHONE) && replyTypes.size() == 1;
        // The forced-contact setting picks the force wording instead of the default wording in
        // both the phone and email branches.
        boolean force = config.settings.isContactForced();
        alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_yellow_background));
        if (shouldPromptPhone) {
          alertText.setText(
              resources.getText(
                  force
                      ? R.string.crisp_chat_chat_alerts_warn_reply_phone_force
                      : R.string.crisp_chat_chat_alerts_warn_reply_phone_default));
          alertText.setOnClickListener(ChatFragment::onPhoneClick);
        } else {
          alertText.setText(
              resources.getText(
                  force
                      ? R.string.crisp_chat_chat_alerts_warn_reply_email_force
                      : R.string.crisp_chat_chat_alerts_warn_reply_email_default));
          alertText.setOnClickListener(ChatFragment::onEmailClick);
        }
        alertText.setVisibility(View.VISIBLE);
      } else {
        alertText.setOnClickListener(null);
        alertText.setVisibility(View.GONE);
      }
    }
  }

  // ONLINE / OFFLINE LISTENER

  private final ConnectivityUtils.ConnectivityListener connectivityListener =
      new ConnectivityUtils.ConnectivityListener() {
        @Override
        public void onAvailable() {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::hideOfflineBannerIfSocketConnected);
          }
        }

        @Override
        public void onLost() {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::markOffline);
          }
        }

        private void hideOfflineBannerIfSocketConnected() {
          if (SocketClient.isConnected()) {
            setOfflineBannerVisible(false);
          }
        }

        private void markOffline() {
          setOfflineBannerVisible(true);
        }
      };

  // LISTENER

  private final CrispBus.Listener chatListener =
      new CrispBus.Listener() {
        @Override
        public void onEvent(@NonNull Event event) {
        }

        @Override
        public void onMediaSelectionToggled(boolean shouldOpen) {
          Activity activity = getActivity();
          if (activity != null) {
            // The panel's current visibility is flipped only when it differs from shouldOpen.
            activity.runOnUiThread(() -> {
              // For example, shouldOpen true with the panel already visible changes nothing, while
              // shouldOpen true with the panel hidden toggles it open.
              if (shouldOpen != (mediaSelectionContainer.getVisibility() == View.VISIBLE)) {
                toggleMediaSelectionOf(ChatFragment.this);
              }
            });
          }
        }

        @Override
        public void onAnimationListed(@NonNull AnimationListedEvent animationListedEvent) {}

        @Override
        public void onArticleSearched(@NonNull ArticleSearchedEvent articleSearchedEvent) {
        }

        @Override
        public void onArticleSuggested(@NonNull ArticleSuggestedEvent articleSuggestedEvent) {
        }

        @Override
        public void onComposeEvent(ComposeEvent composeEvent) {
          Activity activity = getActivity();
          if (activity != null) {
            // A compose event closes the media selection panel.
            activity.runOnUiThread(() -> hideMediaSelectionOf(ChatFragment.this));
          }
        }

        @Override
        public void onMessageIdsReceived(@NonNull List<Long> ids) {
        }

        @Override
        public void onContactRequested(Contact.ContactType contactType) {
        }

        @Override
        public void onResourceEvent(ResourceEvent event) {
          Activity activity = getActivity();
          if (activity != null) {
            // A resource event closes the media selection panel in the same way as a compose
            // event.
            activity.runOnUiThread(() -> hideMediaSelectionOf(ChatFragment.this));
          }
        }

        @Override
        public void onGalleryRequested(@NonNull Availability availability) {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(() -> openGallery(availability));
          }
        }

        @Override
        public void onMessageAdded(@NonNull Message message) {
        }

        @Override
        public void onMessageReceived(@NonNull Message message) {
        }

        @Override
        public void onMessageSent(@NonNull Message message) {
        }

        @Override
        public void onMessageUpdated(@NonNull Message message) {
        }

        @Override
        public void onMessageRemoved(@NonNull Message message) {
        }

        @Override
        public void onMessageFailed(@NonNull Message message) {
        }

        @Override
        public void onSessionLoaded(@NonNull Session session) {
          // The first and last steps are posted in order. The dead-banner check reads the cache on
          // the calling thread and posts only the banner display, so content is revealed before
          // the alert banner is refreshed.
          FragmentActivity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::showChatContent);
            Presence presence = session.getPresence();
            ChatDiskCache cache = ChatDiskCache.getInstance();
            ConnectionConfig config = cache.getSettings();
            // Show the dead banner once the presence has stayed dead longer than the timeout
            if (config != null && config.settings.deadBannerEnabled && presence != null
                && presence.getStatus() == Presence.PresenceStatus.DEAD) {
              Date now = new Date();
              Date atDate = presence.getDate();
              // For example, with now at 1000000 ms and the presence at 700000 ms, the difference
              // is 300000, which exceeds 180000, so the banner is shown.
              if (now.getTime() - atDate.getTime() > DEAD_BANNER_DELAY_MS) {
                activity.runOnUiThread(() -> showDeadBanner(activity, config));
              }
            }
            activity.runOnUiThread(this::refreshAlertBanner);
          }
        }

        @Override
        public void onConfigLoaded(@NonNull ConnectionConfig config) {
          Activity activity = getActivity();
          if (activity != null) {
            // Applying the theme again may recreate the activity if the loaded config changed the
            // theme id.
            activity.runOnUiThread(this::applyThemeChange);
          }
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
          // Only ApiException errors open the confirm dialog. All other throwables are ignored by
          // this listener.
          if (throwable instanceof ApiException) {
            Activity activity = getActivity();
            if (activity != null) {
              activity.runOnUiThread(() -> showErrorDialog(throwable));
            }
          }
        }

        @Override
        public void onConnected() {
          FragmentActivity activity = getActivity();
          if (activity != null) {
            // The offline banner is hidden only when the device network is also available.
            // Together with the connectivity listener, this hides the banner only once both the
            // socket and the network are up.
            activity.runOnUiThread(() -> hideOfflineBannerIfOnline(activity));
          }
        }

        @Override
        public void onDisconnected() {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::showOfflineBanner);
          }
        }

        @Override
        public void onCloseGalleryRequested() {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(() -> closeGalleryOf(ChatFragment.this));
          }
        }

        @Override
        public void onInfoRequested() {
          Activity activity = getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::showInfo);
          }
        }

        private void showErrorDialog(Throwable throwable) {
          // The cast holds because onError posts this call only for ApiException instances.
          showConfirmDialog(((ApiException) throwable).getRetryAction());
        }

        private void showInfo() {
          showInfoDialog();
        }

        private void showChatContent() {
          // getView returns null once the view is destroyed, and in that case neither the dialog
          // nor the content is touched.
          View fragmentView = getView();
          if (fragmentView != null) {
            dismissConnectionDialog();
            fragmentView.setVisibility(View.VISIBLE);
          }
        }

        private void refreshAlertBanner() {
          updateAlertBanner();
        }

        private void showDeadBanner(FragmentActivity activity, ConnectionConfig config) {
          // The dead banner's tap runs the config's default action with the activity as context.
          showActionButton(activity, config.actions.getDefaultAction());
        }

        private void showOfflineBanner() {
          setOfflineBannerVisible(true);
        }

        private void hideOfflineBannerIfOnline(FragmentActivity activity) {
          // The application context is used for the connectivity check, so the check does not
          // depend on the activity's own context.
          Context context = activity.getApplicationContext();
          if (ConnectivityUtils.isNetworkAvailable(context)) {
            setOfflineBannerVisible(false);
          }
        }

        private void openGallery(Availability availability) {
          showGallery(availability);
        }

        private void applyThemeChange() {
          applyTheme();
        }

        private void closeGalleryOf(ChatFragment chatFragment) {
          chatFragment.closeGallery();
        }

        private void toggleMediaSelectionOf(ChatFragment chatFragment) {
          chatFragment.toggleMediaSelection();
        }

        private void hideMediaSelectionOf(ChatFragment chatFragment) {
          chatFragment.hideMediaSelection();
        }
      };

  // CLICK LISTENERS

  private static void onRetryClick(View view) {
    // Tapping the invalid-email alert asks the bus to retry.
    CrispBus.getInstance().retry();
  }

  private static void onActionClick(@NonNull Actions.Action action, @NonNull Context context, View v) {
    action.perform(context);
  }

  private static void onPhoneClick(View view) {
    // Tapping the phone alert asks the bus to request a phone contact; onEmailClick below does the
    // same for email.
    CrispBus.getInstance().requestContact(Contact.ContactType.PHONE);
  }

  private static void onEmailClick(View view) {
    CrispBus.getInstance().requestContact(Contact.ContactType.EMAIL);
  }

  private void showAttachmentDialog(View view) {
    if (isAdded()) {
      FragmentManager fragmentManager = getParentFragmentManager();
      DialogFragment mediaPicker = MediaPickerDialog.newInstance();
      // A null tag keeps the picker out of removeDialog's lookup, so showing another dialog does
      // not remove it.
      mediaPicker.show(fragmentManager, null);
    }
  }

  private void applyTheme() {
    // One overlay colour is derived from the theme colour's shade600 with addAlpha and 0.18f, and
    // it is applied to both separators and the debug button.
    int overlayColor = Theme.ThemeColor.addAlpha(Theme.ThemeColor.getThemeColor().getShade600(), 0.18f);
    deadSeparator.setBackgroundColor(overlayColor);
    offlineSeparator.setBackgroundColor(overlayColor);
    debugFab.setBackgroundColor(overlayColor);
    // On the first call, the current theme id is recorded. On later calls, a different id
    // dismisses the connection dialog and then recreates the activity. The rebuilt fragment starts
    // with themeId at zero and records the new id.
    if (themeId == 0) {
      themeId = Theme.getThemeId();
    } else if (Theme.getThemeId() != themeId) {
      Activity activity = getActivity();
      if (activity != null) {
        dismissConnectionDialog();
        activity.recreate();
      }
    }
  }
}
