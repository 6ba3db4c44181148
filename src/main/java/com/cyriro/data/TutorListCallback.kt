package com.cyriro.data

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** A single observer that needs no subscription: only onSuccess and onError are left to implement. */
abstract class TutorListCallback<T> : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}
}
