package app

/** A node of a source's info tree (app.SourceContent.info) with its child nodes. */
interface InfoTree {
    val children: List<InfoTree>

    companion object {
        /** The node and all nodes below it, depth first, each parent before its children. */
        fun flatten(root: InfoTree): List<InfoTree> =
            listOf(root) + root.children.flatMap { flatten(it) }
    }
}
