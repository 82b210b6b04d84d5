/* UI stand-in for Compose's effect APIs (rememberCoroutineScope, LaunchedEffect, DisposableEffect). */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object EffectHelper {
    /** A scope on the main dispatcher; the composition cancels it when its group is forgotten. */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main).also { composer.onForget { it.cancel() } }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: SuspendFunction2): Job = scope.launch { block.invoke() }

    /** Launches block once per key; a new key or a forgotten group cancels it. */
    @JvmStatic
    fun launchEffect(block: SuspendFunction2, composer: Composer, key: Any?) {
        remember(composer, key) { val job = launch(CoroutineScope(Dispatchers.Main), block); dw { job.cancel() } }
    }

    /** Runs effect once per key; the dw it returns is called when its group is forgotten. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: ResultSink, composer: Composer) {
        remember(composer, key) { effect.deliver(composer) as dw }
    }

    private fun remember(composer: Composer, key: Any?, start: () -> dw) {
        val stored = composer.rememberedValue()
        if (stored is Composer.Effect && stored.key == key) return
        (stored as? Composer.Effect)?.onForget?.a()
        val effect = Composer.Effect()
        effect.key = key
        composer.updateRememberedValue(effect)
        effect.onForget = start()
    }
}
