/*
 * Asks the home screen to load chatbot data by sending one GetChatBotData intent.
 */
package secret

import com.oblavan.home.intent.HomeIntent

suspend fun ChatBotLauncher(
    onChatBotData: (HomeIntent) -> Unit
) {
    onChatBotData(HomeIntent.GetChatBotData)
}
