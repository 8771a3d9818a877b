package com.oblavan.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: intents come in, are handled one at a time in
 * viewModelScope, and lead to new view states and one-off navigation effects.
 */
abstract class BaseViewModel<Intent : UserIntent, State : ViewState, Effect : NavEffect> : ViewModel() {

    /**
     * Built on first use, after the subclass's own fields are set.
     */
    private val initialState: State by lazy { createInitialState() }

    private val _viewState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState) }

    /**
     * The screen's current state, for the UI to collect.
     */
    val viewState: StateFlow<State> by lazy { _viewState.asStateFlow() }

    /**
     * The latest emitted state.
     */
    val currentState: State
        get() = viewState.value

    /**
     * Intents emitted here are handled by handleIntent.
     */
    val intentFlow = MutableSharedFlow<Intent>()

    /**
     * Intents sent here are handled by handleIntent too; send does not wait for the handler.
     */
    val intent: Channel<Intent> = Channel(Channel.UNLIMITED)

    /**
     * Navigation effects in the order sent; each is delivered to one collector.
     */
    val navEffects: Channel<Effect> = Channel()

    /**
     * The navigation effects as a flow.
     */
    val navEffect: Flow<Effect> = navEffects.receiveAsFlow()

    /**
     * The same flow as navEffect.
     */
    val effect: Flow<Effect>
        get() = navEffect

    init {
        viewModelScope.launch {
            intentFlow.collect { handleIntent(it) }
        }
        viewModelScope.launch {
            intent.consumeAsFlow().collect { handleIntent(it) }
        }
    }

    /**
     * The state shown before anything has loaded.
     */
    abstract fun createInitialState(): State

    /**
     * Reacts to one intent.
     */
    abstract fun handleIntent(intent: Intent)

    /**
     * Hands the intent to handleIntent through the intent flow.
     */
    fun performAction(intent: Intent) {
        viewModelScope.launch { intentFlow.emit(intent) }
    }

    /**
     * The same as [performAction], under the name some screens pass on as their event callback.
     */
    fun setEvent(intent: Intent) = performAction(intent)

    /**
     * Called by screens when they start; nothing is left to do, since the intents are collected
     * from construction on.
     */
    fun init() {
    }

    /**
     * Same as performAction.
     */
    fun sendIntent(intent: Intent) {
        performAction(intent)
    }

    /**
     * Replaces the state with the reducer's result on the current one.
     */
    fun emitViewState(reduce: State.() -> State) {
        _viewState.value = currentState.reduce()
    }

    /**
     * Sends the built effect; the builder runs in viewModelScope.
     */
    fun sendNavEffect(navEffect: () -> Effect) {
        viewModelScope.launch { navEffects.send(navEffect()) }
    }
}
