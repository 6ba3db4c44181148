// Name adapter: the short library member names the first commit's Kotlin screens call, handed on
// to the real android.support, material-dialogs and RxJava members.
package com.cyriro.activity

import android.support.design.widget.Snackbar
import android.support.v7.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable

fun Snackbar.c() = show()
fun Snackbar.b() = view
fun RecyclerView.a(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
fun RecyclerView.LayoutManager?.d(position: Int) = this?.scrollToPosition(position)
fun MaterialDialog.Builder.a(title: CharSequence): MaterialDialog.Builder = title(title)
fun MaterialDialog.Builder.b(content: CharSequence): MaterialDialog.Builder = content(content)
fun MaterialDialog.Builder.a(cancelable: Boolean): MaterialDialog.Builder = cancelable(cancelable)
fun MaterialDialog.Builder.c(): MaterialDialog = show()
fun <T> Single<T>.a(transformer: SingleTransformer<T, T>): Single<T> = compose(transformer)
fun <T> Single<T>.b(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
fun <T> Single<T>.a(scheduler: Scheduler): Single<T> = observeOn(scheduler)
fun <T> Single<T>.a(observer: SingleObserver<in T>) = subscribe(observer)
fun <T> Single<T>.a(callback: (T, Throwable?) -> Unit): Disposable = subscribe { value, error -> callback(value, error) }
