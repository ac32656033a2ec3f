package app.news.callbacks

/**
 * Receives either a detailed result with three strings or one plain message.
 */
interface CollaboratorSelectListener {
    fun onMessageDetailed(classfication: String, fullName: String, collaborator: String)
    fun onMessage(message: String)
}
