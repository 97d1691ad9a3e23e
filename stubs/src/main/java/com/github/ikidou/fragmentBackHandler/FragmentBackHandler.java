// Stand-in for FragmentBackHandler (com.github.ikidou.fragmentBackHandler, not served): a fragment
// that may take the back press; true when it did.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
