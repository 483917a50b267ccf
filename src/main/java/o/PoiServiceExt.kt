/*
 * Holds a service id and name, printed by toString as POIServiceExt.
 */
package o

public data class PoiServiceExt(public val id: String, public val name: String) {
  public override fun toString(): String {
    return "POIServiceExt(id=$id, name=$name)"
  }
}
