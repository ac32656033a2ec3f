package app.news.callbacks

/**
 * A collaborator row is selected with its hall and booth (to share it), or opened by its id.
 */
interface CollaboratorSelectListener {
    fun selectCollaborator(coId: String, hallName: String, boothName: String)
    fun showCollaboratorDetail(coId: String)
}
