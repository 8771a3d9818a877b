package com.oblavan.core.interactions.chatbot

/**
 * Contract defining the interface for managing chatbot-related data.
 */
interface ChatbotDataContract {

    /**
     * Gets or sets the URL for the chatbot service.
     */
    var chatbotUrl: String
}
