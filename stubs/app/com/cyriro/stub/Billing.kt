// Stand-in for the billing service: purchase and restore answer unpaid. Only a test's own call to
// setOwnedForTest makes the upgrade owned.
package com.cyriro.stub

class Billing {
    private var owned = false

    fun isOwned() = owned
    fun purchase() = owned
    fun restore() = owned

    fun setOwnedForTest(owned: Boolean) {
        this.owned = owned
    }
}
