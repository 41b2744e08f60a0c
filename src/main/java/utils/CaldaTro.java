/*
 * Wraps the Play billing client in a lazily created singleton that connects on initialization,
 * sends in-app prices to Unity, and launches purchase flows for one-time products and
 * subscriptions. Init must run first, because it stores the pipe-separated product list and builds
 * the client that every later call uses. Each request is a Runnable sent through
 * executeServiceRequest. Finished purchases arrive in onPurchasesUpdated, where they are reported
 * to Unity and consumed.
 */
package utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives purchase results from the billing client, because _Init registers this instance as its
 * listener.
 */
public class CaldaTro implements PurchasesUpdatedListener {
	BillingClient mBillingClient;
	/**
	 * True only between a successful setup and a reported disconnect; executeServiceRequest reads
	 * it to decide whether to reconnect.
	 */
	boolean mIsServiceConnected = false;
	List<SkuDetails> mDetailsList;
	
	static CaldaTro inst;
	public static String TAG = "GLZ_GAME";
	/**
	 * Pipe-separated product ids set by _Init; Pay and QuerySkuDetails split them again each time
	 * they run.
	 */
	static String _AllTxt;
	static List<String> GetAllData(String AllSku)
	{
		List<String> AllData = new ArrayList<String>();
		
		// split takes a regex, so the pipe is escaped; for example "gem1|gem2" yields [gem1,
		// gem2].
		String[] skus = AllSku.split("\\|");
		
		for (int i = 0; i < skus.length; i++)
		{
			AllData.add(skus[i]);
		}
		return AllData;
	}
	public static CaldaTro GetInst()
	{
		if (inst == null)
		{
			inst = new CaldaTro();
		}
		return inst;
	}
	public static void Init(Activity activity, String AllTxt)
	{
		CaldaTro.GetInst()._Init(activity, AllTxt);
	}
	
	
	/**
	 * Queries details for every in-app id in the stored list and launches the flow only for the
	 * entry whose id equals sku, so an id missing from that list opens nothing.
	 */
	public static void Pay(Activity activity, String sku)
	{
		Runnable runnable = new Runnable() {
            public void run() {
            	List<String> AllSku = GetAllData(_AllTxt);
            	
	        	SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
	    		builder.setSkusList(AllSku).setType(BillingClient.SkuType.INAPP);
	            CaldaTro.GetInst().mBillingClient.querySkuDetailsAsync(builder.build(),  new SkuDetailsResponseListener() {
	            	@Override
	                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
	                    Log.d(TAG, "Pay~~~:"+ billingResult.getResponseCode());
	                    
	                    // Process the result.
	                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
	                        for (SkuDetails skuDetails : skuDetailsList) {
	                            if (skuDetails.getSku().equals(sku)) {
		                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
		                            CaldaTro.GetInst().mBillingClient.launchBillingFlow(activity, flowParams);
	                            }
	                        }
	                    }
	            	}
	            });
            }
    	};
    	GetInst().executeServiceRequest(runnable);    	
	}
	
	/**
	 * Queries only the given id as a subscription, so unlike Pay it does not depend on the stored
	 * product list.
	 */
	public static void Vip(Activity activity, String sku)
	{
		Runnable runnable = new Runnable() {
            public void run() {
            	List<String> AllSku = new ArrayList<String>();
            	AllSku.add(sku);
            	
	        	SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
	    		builder.setSkusList(AllSku).setType(BillingClient.SkuType.SUBS);
	            CaldaTro.GetInst().mBillingClient.querySkuDetailsAsync(builder.build(),  new SkuDetailsResponseListener() {
	            	@Override
	                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
	                    // Process the result.
	                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
	                        for (SkuDetails skuDetails : skuDetailsList) {
	                            if (skuDetails.getSku().equals(sku)) {
		                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
		                            CaldaTro.GetInst().mBillingClient.launchBillingFlow(activity, flowParams);
	                            }
	                        }
	                    }
	            	}
	            });
            }
    	};
    	GetInst().executeServiceRequest(runnable);
	}
	/**
	 * Runs the request now when connected; otherwise it starts a connection and runs the request
	 * only if setup returns OK, so after a failed setup the request never runs.
	 */
	private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect.
            Log.d(TAG, "executeServiceRequest");
            startServiceConnection(runnable);
        }
    }
	
    public void _Init(Activity activity, String AllTxt) {
    	// Stored before connecting so that the price query fired by a successful setup can read
    	// it.
    	_AllTxt = AllTxt;
        mBillingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "cccc_login");
            }
        });        
    }
    
    /**
     * Sends main a PayResult of true for each purchase passed in, then consumes only those in
     * PURCHASED state so the same product can be bought again.
     */
    void handlePurchase(Purchase purchase) {
    	
		UnityPlayer.UnitySendMessage("main", "PayResult", "true");
    	
       if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                }
            };

            CaldaTro.GetInst().mBillingClient.consumeAsync(params, listener);
        }
    }
    
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        final BillingResult result = billingResult;
        Log.d(TAG, "onPurchasesUpdated~~~~~"+result.getResponseCode());
        // A null list or any non-OK code, such as a user cancel, reports nothing to Unity.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (int i = 0; i < list.size(); i++) {
                handlePurchase(list.get(i));
            }
        }
	}
	
	/**
	 * Connects asynchronously, and the callbacks keep mIsServiceConnected current for
	 * executeServiceRequest.
	 */
	void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d(TAG, "Setup finished. Response code: " + billingResult.getResponseCode());

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        // The pending request is issued before the price query.
                        executeOnSuccess.run();
                    }
                    // Runs after every successful setup, so each reconnect sends Unity a fresh
                    // price list.
                    QuerySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag sends the next request through startServiceConnection again.
                mIsServiceConnected = false;
            }
        });
    }
    
	/**
	 * Sends main an InitPrices message built from id and price pairs; on a non-OK code or a null
	 * list it only logs the code and the debug message.
	 */
	void QuerySkuDetails()
	{
    	List<String> AllSku = GetAllData(_AllTxt);
    	
    	SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
		builder.setSkusList(AllSku).setType(BillingClient.SkuType.INAPP);
		mBillingClient.querySkuDetailsAsync(builder.build(),
		            new SkuDetailsResponseListener() {
		        @Override
		        public void onSkuDetailsResponse(BillingResult billingResult,
		                List<SkuDetails> skuDetailsList) {
		            // Process the result.
		        	if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
		        		boolean isFirst = true;
			        	String prices = "";
		        		for (SkuDetails skuDetails : skuDetailsList) {
		                    String sku = skuDetails.getSku();
		                    String price = skuDetails.getPrice();
		                    // Pairs use the same pipe separator; for example, gem1 at $0.99 and
		                    // gem2 at $1.99 give "gem1|$0.99|gem2|$1.99".
		                    if (!isFirst) prices += "|";
		                    isFirst = false;
		                    prices += sku + "|" + price;
		                }
			            UnityPlayer.UnitySendMessage("main", "InitPrices", prices);
		        	}
		        	else{
				        Log.d(TAG, "querySkuDetailsAsync=>" + billingResult.getResponseCode()+";"+billingResult.getDebugMessage());
		        	}
		        }
		     });
	}
}
