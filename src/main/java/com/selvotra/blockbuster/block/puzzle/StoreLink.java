/*
 * Keeps the store page address built from the package name; storeUrl is null until initStoreUrl
 * runs.
 */
package com.selvotra.blockbuster.block.puzzle;

import android.content.Context;

public class StoreLink {
    public static String storeUrl;
    public static void initStoreUrl(Context context){
        storeUrl = "https://play.google.com/store/apps/details?id="+ context.getPackageName();
    }
}
