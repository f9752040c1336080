package com.google.common.util.concurrent

import android.app.job.JobParameters
import android.graphics.Typeface
import android.util.Log
import androidx.appcompat.widget.t0
import androidx.compose.ui.platform.x1
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.g0
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb
import com.google.android.gms.internal.mlkit_vision_face_bundled.ub
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.internal.model.zzd
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

/** Runs one of several tasks, selected by [a_3], on the objects [b] and [c]. */
class q(
    @JvmField val a_3: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Runnable {

    /** Same as the primary constructor with the two objects given in reverse order; [flag] is unused. */
    constructor(second: Any?, flag: Boolean, taskType: Int, first: Any?) : this(taskType, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts b and c to the types its task expects. A mismatch with a_3 fails with
        // ClassCastException.
        when (a_3) {
            0 -> {
                val callback = c as androidx.compose.foundation.text.input.internal.t
                val future = b as t
                // A failure already stored in the future is reported directly, without calling
                // tb.a.
                if (future is n) {
                    var failure: Throwable? = null
                    // A trusted future exposes its stored failure without blocking.
                    if (future is g) {
                        val value = future.a_3
                        if (value is b) {
                            failure = value.a
                        }
                    }
                    if (failure != null) {
                        (callback.b as u).k(failure)
                        return
                    }
                }
                val result: Any?
                try {
                    // An ExecutionException is unwrapped to its cause; any other throwable is
                    // reported as is.
                    result = tb.a(future)
                } catch (e: ExecutionException) {
                    (callback.b as u).k(e.cause)
                    return
                } catch (e: Throwable) {
                    (callback.b as u).k(e)
                    return
                }
                val value = result as Int
                val settable = callback.b as u
                val minimum = callback.a
                val client = callback.d as androidx.health.platform.client.impl.b
                val connectionManager = client.b
                // Both branches post what=3 to the connection handler. Below the minimum, the
                // settable future is also failed with ipc.a(value, minimum) instead of sending the
                // request.
                if (value < minimum) {
                    val message = androidx.health.platform.client.impl.ipc.b(client.a_3)
                    val handler = connectionManager.b
                    handler.sendMessage(handler.obtainMessage(3, message))
                    settable.k(androidx.health.platform.client.impl.ipc.a(value, minimum))
                } else {
                    val operation = callback.c_2 as androidx.health.platform.client.impl.ipc.d
                    val request = androidx.health.platform.client.impl.ipc.c(client, client.a_3, operation, settable)
                    val handler = connectionManager.b
                    handler.sendMessage(handler.obtainMessage(3, request))
                }
            }

            1 -> {
                val holder = b as x1
                val typeface = c as Typeface
                val textHelper = holder.a_3 as t0?
                textHelper?.R(typeface)
            }

            5 -> {
                val coordinator = c as com.google.android.gms.common.api.internal.s
                val response = b as com.google.android.gms.signin.internal.f
                val status = response.b
                // Status code 0 is success. Every path through this branch ends with exactly one
                // coordinator.i.n() call.
                if (status.b == 0) {
                    val resolveResponse = response.c
                    com.google.android.gms.common.internal.v.e(resolveResponse)
                    val result = resolveResponse.c
                    if (result.b != 0) {
                        val value = "Sign-in succeeded with resolve account failure: $result"
                        Log.wtf("SignInCoordinator", value, Exception())
                        coordinator.j.c(result)
                        // The early return skips the n() at the end of the branch, so it is called
                        // here.
                        coordinator.i.n()
                        return
                    }
                    val jVar = coordinator.j
                    var zzaVar: com.google.android.gms.common.internal.g? = null
                    val a = resolveResponse.b
                    if (a != null) {
                        com.google.android.gms.common.internal.a.d
                        val queryLocalInterface =
                            a.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                        // queryLocalInterface returns the in-process implementation when one
                        // exists; otherwise the binder is wrapped in a g0 proxy.
                        zzaVar =
                            if (queryLocalInterface is com.google.android.gms.common.internal.g) {
                                queryLocalInterface
                            } else {
                                g0(
                                    a,
                                    "com.google.android.gms.common.internal.IAccountAccessor",
                                    1
                                )
                            }

                    }
                    val set = coordinator.g
                    // Both the accessor and coordinator.g are needed. If either is missing, the
                    // connection fails with code 4.
                    if (zzaVar != null && set != null) {
                        jVar.a = zzaVar
                        jVar.e_2 = set
                        // The h call is made only when jVar.b is set; the accessor and set are
                        // stored either way.
                        if (jVar.b) {
                            (jVar.c as com.google.android.gms.common.api.c).h(zzaVar, set)
                        }
                    } else {
                        Log.wtf(
                            "GoogleApiManager",
                            "Received null response from onSignInSuccess",
                            Exception()
                        )
                        jVar.c(com.google.android.gms.common.a(4))
                    }
                } else {
                    coordinator.j.c(status)
                }
                coordinator.i.n()
            }

            6 -> {
                val listener = c as com.google.android.gms.tasks.l
                val resultTask = listener.b
                val task2: Task<*>?
                try {
                    // A tasks.h wrapper is unwrapped when its cause is an Exception. Other
                    // exceptions fail resultTask directly.
                    task2 = listener.a.then(b as Task<*>) as Task<*>?
                } catch (e: com.google.android.gms.tasks.h) {
                    if (e.cause is Exception) {
                        resultTask.h(e.cause as Exception)
                        return
                    }
                    resultTask.h(e)
                    return
                } catch (e: Exception) {
                    resultTask.h(e)
                    return
                }
                // A null continuation result is reported as a NullPointerException through the
                // listener.
                if (task2 == null) {
                    listener.onFailure(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    // The listener is attached to task2 through c, b and a tasks.m wrapper, all on
                    // j.b, before taskImpl.m() is called.
                    val executor = com.google.android.gms.tasks.j.b
                    task2.c(executor, listener)
                    task2.b(executor, listener)
                    val taskImpl = task2 as com.google.android.gms.tasks.o
                    val canceledListener = com.google.android.gms.tasks.m(
                        executor as Executor,
                        listener as com.google.android.gms.tasks.d
                    )
                    taskImpl.b.v(canceledListener)
                    taskImpl.m()
                }
            }

            7 -> {
                val listener = c as com.google.android.gms.tasks.m
                // listener.d is read and called under the lock on listener.c. A null listener
                // means nothing is reported.
                synchronized(listener.c) {
                    val failureListener = listener.d as com.google.android.gms.tasks.f?
                    if (failureListener != null) {
                        val exception = (b as Task<*>).d()
                        com.google.android.gms.common.internal.v.e(exception)
                        failureListener.onFailure(exception)
                    }
                }
            }

            8 -> {
                val listener = c as com.google.android.gms.tasks.m
                val resultTask = listener.d as com.google.android.gms.tasks.o
                val task2: Task<*>?
                try {
                    val continuation = listener.c as zzd
                    task2 = continuation.then((b as Task<*>).e())
                } catch (e: com.google.android.gms.tasks.h) {
                    if (e.cause is Exception) {
                        // Unlike branch 6, an Exception cause goes through listener.onFailure
                        // rather than resultTask.h.
                        listener.onFailure(e.cause as Exception)
                        return
                    }

                    resultTask.h(e)
                    return
                } catch (e: CancellationException) {
                    listener.g()
                    return
                } catch (e: Exception) {
                    resultTask.h(e)
                    return
                }
                // Here a null continuation result fails resultTask directly, not through the
                // listener.
                if (task2 == null) {
                    resultTask.h(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    val executor = com.google.android.gms.tasks.j.b
                    task2.c(executor, listener)
                    task2.b(executor, listener)
                    val taskImpl = task2 as com.google.android.gms.tasks.o
                    val canceledListener = com.google.android.gms.tasks.m(
                        executor as Executor,
                        listener as com.google.android.gms.tasks.d
                    )
                    taskImpl.b.v(canceledListener)
                    taskImpl.m()
                }
            }

            9 -> {
                val set = b as com.google.firebase.components.o
                val provider = c as com.google.firebase.inject.a
                // Under the set's lock, providers are queued in set.a until set.b exists. After
                // that, get() is called and the value is added at once.
                synchronized(set) {
                    if (set.b == null) {
                        set.a.add(provider)
                    } else {
                        set.b.add(provider.get())
                    }
                }
            }

            2 -> {
                val future: Future<*> = b as t
                val continuation = c as kotlinx.coroutines.l<Any?>
                // A cancelled future resumes through continuation.q(null) instead of with a value.
                if (!future.isCancelled) {
                    try {
                        // Waits for the value without giving up on interrupts, restoring the flag afterwards.
                        var interrupted = false
                        var value: Any? = null
                        try {
                            while (true) {
                                try {
                                    value = future.get()
                                    break
                                } catch (e: InterruptedException) {
                                    interrupted = true
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        continuation.resumeWith(Result.success(value))
                    } catch (e: ExecutionException) {
                        // The ExecutionException itself is never passed on; its cause must be
                        // non-null.
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                    return
                }
                continuation.q(null)
            }

            3 -> {
                val dispatcher = c as androidx.work.impl.foreground.a
                val processor = dispatcher.a.f_2
                val workSpecId = b as String
                // The work spec is read under processor.k and used after that lock is released.
                val workSpec: androidx.work.impl.model.q? = synchronized(processor.k) {
                    processor.c(workSpecId)?.a_3
                }
                // Only specs whose j differs from androidx.work.e.j are tracked.
                if (workSpec != null && androidx.work.e.j != workSpec.j) {
                    // f_2 and g are both keyed by o9.a(workSpec) and updated together under
                    // dispatcher.c.
                    synchronized(dispatcher.c) {
                        dispatcher.f_2.put(o9.a(workSpec), workSpec)
                        val job = androidx.work.impl.constraints.j.a(
                            dispatcher.h,
                            workSpec,
                            (dispatcher.b as androidx.work.impl.utils.taskexecutor.b).b,
                            dispatcher
                        )
                        dispatcher.g.put(o9.a(workSpec), job)
                    }
                }
            }

            4 -> {
                val service = b as JobInfoSchedulerService
                val jobParams = c as JobParameters
                JobInfoSchedulerService.a_3
                // false tells JobScheduler not to reschedule this job.
                service.jobFinished(jobParams, false)
            }


            else -> {
                val future = b as u
                // Cancellation is detected by the stored value a_3 being an a.
                val cancelled = future.a_3 is a
                val continuation = c as kotlinx.coroutines.l<Any?>
                if (cancelled) {
                    continuation.q(null)
                } else {
                    try {
                        val value = ub.a(future)
                        continuation.resumeWith(Result.success(value))
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
        }

    }

    override fun toString(): String = when (a_3) {
        0 -> {
            // Only task 0 has a custom string, built by the helper with the callback as its value.
            val helper = androidx.window.layout.adapter.sidecar.i(q::class.java.simpleName, 21)
            val callback = c as androidx.compose.foundation.text.input.internal.t
            val valueHolder = com.google.android.datatransport.runtime.scheduling.jobscheduling.f(13, false)
            (helper.d_2 as com.google.android.datatransport.runtime.scheduling.jobscheduling.f).b_2 = valueHolder
            helper.d_2 = valueHolder
            valueHolder.c_2 = callback
            helper.toString()
        }
        else -> super.toString()
    }
}
