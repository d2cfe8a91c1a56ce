package co.classplus.app.data.model.studentprofile.batch

/** One batch on a user's profile and how far the user has got through it, in percent (0 to 100). */
data class BatchProgressModel(
    val id: String,
    val name: String,
    val progress: Int
)
