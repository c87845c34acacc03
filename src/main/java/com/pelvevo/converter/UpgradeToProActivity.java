/*
 * Lets a user with loaded account details buy a monthly or annual subscription through Google Play
 * Billing. onCreate creates the billing client only when user details exist, and
 * initBillingProcessor then fetches both products' formatted prices into two string fields. The
 * upgrade button opens a bottom sheet that shows those prices and toggles selectedPlan. The
 * sheet's subscribe button passes the matching product id to startPurchaseFlow, which launches
 * Play's purchase UI. Results come back through onPurchasesUpdated to handlePurchase, which
 * acknowledges the purchase, marks the user premium, saves the details, shows a toast and closes
 * the screen.
 */
package com.pelvevo.converter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.pelvevo.converter.databinding.ActivityUpgradeToProBinding;
import com.pelvevo.converter.models.UserDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;

import io.appmetrica.analytics.AppMetrica;

import java.util.List;

// This implements the PurchasesUpdatedListener interface which provides methods for callbacks related to purchases
public class UpgradeToProActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Set in onCreate; supplies the current user details and later saves them in updateToFirebase.
     */
    private UnitConverterApplication App;
    /**
     * Read once in onCreate; handlePurchase changes its plan label and premium flag before saving
     * it, and a null value here means the billing client is never built.
     */
    private UserDetails currentUserDetails;
    private final boolean readyToPurchase = false;
    private ActivityUpgradeToProBinding binding;
    private final String LOG_TAG = UpgradeToProActivity.class.getSimpleName();

    boolean purchaseInProgress = false;

    /**
     * Built in initBillingProcessor with this activity as its purchase listener;
     * queryAvailableSubscriptions and startPurchaseFlow each call startConnection on it, and
     * onDestroy ends the connection.
     */
    private BillingClient billingClient; //Google's billing library

    /**
     * Holds "annual" or "monthly"; the sheet's two plan rows switch it and the subscribe button
     * reads it. Being a field, the last choice is kept when the sheet is opened again.
     */
    private String selectedPlan = "annual"; //Default selected plan is annual

    /**
     * Shown in the sheet until the product query returns, and kept if that query yields no
     * products; a successful query replaces it with Play's formatted price string.
     */
    private String iabSubscriptionPriceMonthly = "$4.99";
    /**
     * Receives the yearly product's first pricing phase price as Play formats it, and the sheet
     * shows it with the year label.
     */
    private String iabSubscriptionPriceYearlyPerMonth = "$2.49";

    /**
     * Only purchases in the PURCHASED state change anything; a pending purchase, which the client
     * is built to accept, passes through with no effect.
     */
    private void handlePurchase(Purchase purchase) {
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
        };

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledges only once, so a purchase delivered again after acknowledgement goes
            // straight to granting the plan.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Acknowledgement is asynchronous; the code below runs without waiting for its
                // callback, so the user is upgraded, and the screen may close, before the result
                // arrives.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }

            // Only the first product id in the purchase decides the plan label.
            List<String> skus = purchase.getSkus();
            Log.d(LOG_TAG, "Purchase SKUs: " + skus.toString());

            if (skus.size() > 0) {
                String purchaseSku = skus.get(0);
                // For example, a first id equal to the monthly constant sets the label "Monthly
                // Subscription" and the premium flag, then updateToFirebase saves and shows
                // "Monthly Subscription Upgrade successful!" before finishing.
                if (purchaseSku.equals(AppSettings.IAB_SKU_MONTHLY_SUBSCRIPTION)) {
                    currentUserDetails.setSubscriptionPlan("Monthly Subscription");
                    currentUserDetails.setPremiumUser(true);
                    updateToFirebase();
                } else if (purchaseSku.equals(AppSettings.IAB_SKU_YEARLY_SUBSCRIPTION)) {
                    currentUserDetails.setSubscriptionPlan("Annual Subscription");
                    currentUserDetails.setPremiumUser(true);
                    updateToFirebase();
                } else {
                    // An id matching neither constant leaves the user details unchanged and the
                    // activity open.
                    Log.e(LOG_TAG, "Unknown SKU: " + purchaseSku);
                }
            } else {
                Log.e(LOG_TAG, "No SKUs found in purchase");
            }
        }
    }

    /**
     * Setting this activity as the listener routes every purchase result to onPurchasesUpdated;
     * the price query starts as soon as the client exists.
     */
    private void initBillingProcessor() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // Query for available subscriptions
        queryAvailableSubscriptions();
    }

    private void initView() {
        // The button only opens the sheet; a purchase starts from the sheet's own subscribe
        // button.
        binding.upgradeToProBtnUpgrade.setOnClickListener(v -> showUnlockProVersionBottomSheet());
    }

    /**
     * Connects, then requests both subscription products and writes their prices into the two
     * fields asynchronously. The sheet copies the fields when it opens, so a sheet opened before
     * the reply shows the defaults and is not updated later.
     */
    private void queryAvailableSubscriptions() {
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Both ids go in one request, typed SUBS so that subscription offer details come
                // back with each product.
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                        ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(AppSettings.IAB_SKU_MONTHLY_SUBSCRIPTION)
                                                        .setProductType(BillingClient.ProductType.SUBS)
                                                        .build(),
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(AppSettings.IAB_SKU_YEARLY_SUBSCRIPTION)
                                                        .setProductType(BillingClient.ProductType.SUBS)
                                                        .build())).build();

                billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        if (list != null && !list.isEmpty()) {
                            // The list is read by position: element 0 is taken as monthly and
                            // element 1 as yearly, each priced from its first offer's first
                            // pricing phase.
                            ProductDetails monthlyProductDetails = list.get(0);
                            iabSubscriptionPriceMonthly = monthlyProductDetails.getSubscriptionOfferDetails()
                                    .get(0)
                                    .getPricingPhases()
                                    .getPricingPhaseList()
                                    .get(0)
                                    .getFormattedPrice();

                            ProductDetails yearlyProductDetails = list.get(1);
                            iabSubscriptionPriceYearlyPerMonth = yearlyProductDetails.getSubscriptionOfferDetails()
                                    .get(0)
                                    .getPricingPhases()
                                    .getPricingPhaseList()
                                    .get(0)
                                    .getFormattedPrice();
                        } else {
                            // On a null or empty list both price fields keep their previous
                            // values.
                            Log.e("UpgradeToProActivity", "Product details list is empty");
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each call reports an analytics event and builds a new dialog and views; the listeners below
     * capture those views, while the plan choice itself lives in the shared selectedPlan field.
     */
    private void showUnlockProVersionBottomSheet() {
        AppMetrica.reportEvent("open_premium_unlock");
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);

        mBottomSheetDialog.getBehavior().setDraggable(true);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_unlock_pro, null);

        //Initialize components of Unlock Pro bottom sheets
        TextView txtPriceMonthly = sheetView.findViewById(R.id.bottom_sheet_txt_price_monthly);
        TextView txtDiscountedPriceYearly = sheetView.findViewById(R.id.bottom_sheet_txt_discounted_price_yearly);
        TextView txtPriceYearly = sheetView.findViewById(R.id.bottom_sheet_txt_price_yearly);
        RelativeLayout layoutPurchaseMonthly = sheetView.findViewById(R.id.bottom_sheet_layout_purchase_monthly);
        CheckBox chkSelectedMonthly = sheetView.findViewById(R.id.bottom_sheet_chk_monthly);
        RelativeLayout layoutPurchaseAnnual = sheetView.findViewById(R.id.bottom_sheet_layout_purchase_yearly);
        CheckBox chkSelectedAnnual = sheetView.findViewById(R.id.bottom_sheet_chk_yearly);
        AppCompatButton btnSubscribe = sheetView.findViewById(R.id.bottom_sheet_btn_subscribe);

        //Prefill the values retrieved from Google Play API pricing
        txtPriceMonthly.setText(iabSubscriptionPriceMonthly + " / " + getString(R.string.month));
        // Both price labels are built once here, so they show whatever the price fields held when
        // the sheet opened.
        txtPriceYearly.setText(iabSubscriptionPriceYearlyPerMonth + " / " + getString(R.string.year));

        //Setup click listeners for plan types and checkbox
        layoutPurchaseMonthly.setOnClickListener(view -> {
            // A tap on the plan already selected does nothing; a switch changes the field, both
            // backgrounds and both checkboxes together, keeping the visible choice in step with
            // selectedPlan.
            if (selectedPlan.equals("annual")) {
                selectedPlan = "monthly";
                layoutPurchaseMonthly.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_upgrade_selected));
                layoutPurchaseAnnual.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_upgrade_unselected));
                chkSelectedMonthly.setChecked(true);
                chkSelectedAnnual.setChecked(false);
            }
        });

        layoutPurchaseAnnual.setOnClickListener(view -> {
            if (selectedPlan.equals("monthly")) {
                selectedPlan = "annual";
                layoutPurchaseMonthly.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_upgrade_unselected));
                layoutPurchaseAnnual.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_upgrade_selected));
                chkSelectedMonthly.setChecked(false);
                chkSelectedAnnual.setChecked(true);
            }
        });

        //Handle button click listener and subscription payment of selected plan
        btnSubscribe.setOnClickListener(view -> {
            // The sheet is not dismissed here; it stays behind Play's purchase UI, and a
            // successful purchase closes the whole activity through updateToFirebase.
            if (selectedPlan.equals("monthly")) {
                startMonthlySubscriptionFlow();
            } else if (selectedPlan.equals("annual")) {
                startAnnualSubscriptionFlow();
            }
        });

        mBottomSheetDialog.setOnDismissListener(dialog -> {
        });

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    private void startAnnualSubscriptionFlow() {
        startPurchaseFlow(AppSettings.IAB_SKU_YEARLY_SUBSCRIPTION);
    }

    private void startMonthlySubscriptionFlow() {
        startPurchaseFlow(AppSettings.IAB_SKU_MONTHLY_SUBSCRIPTION);
    }

    /**
     * Opens its own connection and queries the single product id afresh, because launching the
     * billing flow needs the ProductDetails object this query returns; the prices fetched earlier
     * are not reused.
     */
    private void startPurchaseFlow(String productId) {
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                        ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(productId)
                                                        .setProductType(BillingClient.ProductType.SUBS)
                                                        .build())).build();

                billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        if (list != null && !list.isEmpty()) {
                            ProductDetails productDetails = list.get(0);
                            // Subscription billing flows need an offer token per product; the
                            // first offer's token is used, so the plan charged is whichever offer
                            // Play lists first.
                            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()
                                    );

                            BillingFlowParams billingFlowParams =
                                    BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(productDetailsParamsList)
                                            .build();

                            // Shows Play's purchase UI over this activity; the outcome arrives
                            // later in onPurchasesUpdated, not here.
                            billingClient.launchBillingFlow(UpgradeToProActivity.this, billingFlowParams);
                        } else {
                            Log.e("UpgradeToProActivity", "Product details list is empty");
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Saves the changed details through the application object, confirms with a toast naming the
     * plan, and closes the screen.
     */
    private void updateToFirebase() {
        App.saveCurrentUserDetails(currentUserDetails);
        showToast(currentUserDetails.getSubscriptionPlan() + " Upgrade successful!");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including a recreation after a configuration change, so the
        // event can be reported more than once per visit.
        AppMetrica.reportEvent("open_premium_page");
        binding = ActivityUpgradeToProBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.initToolbar();
        super.setToolbarTitle(R.string.upgrade_to_pro);
        super.setHomeAsUpEnabled(true);

        App = UnitConverterApplication.getAppInstance();
        currentUserDetails = App.getCurrentUserDetails();

        initView();

        // handlePurchase writes into currentUserDetails, so billing is only set up when those
        // details exist.
        if (currentUserDetails != null) {
            initBillingProcessor();
        }
    }

    @Override
    public void onDestroy() {
        // Null when user details were missing at creation and the client was never built.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Each purchase in the list is handled in turn, and each one that maps to a known plan
        // saves the details and calls finish.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED &&
                billingResult.getResponseCode() != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED &&
                billingResult.getResponseCode() != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE &&
                billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED &&
                billingResult.getResponseCode() != BillingClient.BillingResponseCode.DEVELOPER_ERROR &&
                billingResult.getResponseCode() != BillingClient.BillingResponseCode.ITEM_UNAVAILABLE &&
                billingResult.getResponseCode() != 12 /* NETWORK_ERROR, which billing 5.1.0 does not name */) {
            // Reached for failure codes outside the listed set; the returned code is not used, so
            // these failures, like the listed ones, leave the screen unchanged with no message.
            billingResult.getResponseCode();
        }
    }
}
