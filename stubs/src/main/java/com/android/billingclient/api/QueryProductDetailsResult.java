// Stand-in: Play Billing's QueryProductDetailsResult (the product details found and the products not fetched).
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;
    private final List<?> unfetchedProductList;

    private QueryProductDetailsResult(List<ProductDetails> productDetailsList, List<?> unfetchedProductList) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }

    public static QueryProductDetailsResult create(List<ProductDetails> productDetailsList, List<?> unfetchedProductList) {
        return new QueryProductDetailsResult(productDetailsList, unfetchedProductList);
    }

    public List<ProductDetails> getProductDetailsList() { return productDetailsList; }

    public List<?> getUnfetchedProductList() { return unfetchedProductList; }
}
