package com.oblavan.core.interactions.chatbot

/**
 * Implementation of [ChatbotDataContract] that stores the chatbot URL.
 */
class ChatbotDataContractImpl : ChatbotDataContract {
    /**
     * Empty until a caller assigns it; each instance keeps its own value.
     */
    override var chatbotUrl: String = ""
}
