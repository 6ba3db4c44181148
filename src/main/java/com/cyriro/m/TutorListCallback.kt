package com.cyriro.m

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** A single observer: [b] with the value on success, [b] with the error on failure. */
abstract class TutorListCallback<T> : SingleObserver<T> {
    abstract fun b(value: T)
    abstract fun b(throwable: Throwable)

    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(value: T & Any) = b(value)
    override fun onError(e: Throwable) = b(e)
}
