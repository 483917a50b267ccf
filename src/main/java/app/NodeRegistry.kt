/*
 * Keeps nodes by id and a set of node keys; construction seeds both with a root node under one
 * shared named key, and modules add more keys.
 */
package app

class NodeRegistry(val owner: NodeOwner) {

    val expiresOnMap: MutableMap<String, Node>
    val extractSet = HashSet<NodeKey>()
    val rootNode: Node

    init {
        expiresOnMap = MapFactory.newMap()

        rootNode = Node(
            rootExpiresOn,
            "_root_",
            true,
        owner
        )
        // The root is registered before any module keys are added.
        extractSet.add(rootNode.key)
        expiresOnMap[rootNode.id] = rootNode




    }


    /**
     * Keys shared between modules collapse to one entry in the HashSet.
     */
    fun addAllExtracts(sources: Set<NodeModule>) {
        sources.forEach {
            extractSet.addAll(it.keys)
        }
    }

    companion object {
        private val rootExpiresOn = NamedNodeKey("_root_")

        fun rootKey(): NamedNodeKey {
            return rootExpiresOn
        }
    }


}
