package com.oblavan.home.intent

/**
 * One-off UI events of the home screen, sent through HomeViewModel.uiEventFlow. Sealed, so the
 * collectors can match them exhaustively.
 */
sealed class HomeUIIntent
