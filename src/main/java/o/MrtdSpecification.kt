/*
 * A RecyclerView adapter that shows each Indication as a row with its title, description,
 * formatted date, a done or not-done status, an icon and a click callback. The icon comes from an
 * ItemIconResolver that is fetched from the Koin scope the first time a row is bound. Row clicks
 * go to the Listener passed to the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.sk.R

class MrtdSpecification(
   private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CroatiaIdBackRecognizerResult {

   @OptIn(org.koin.core.annotation.KoinInternalApi::class)
   private val iconResolver: ItemIconResolver by lazy(DiPlatform.write()) {
      // A CroatiaIdBackRecognizerTemplateResult supplies its own scope through write(). Otherwise
      // the root scope of the container is used.
      val component: CroatiaIdBackRecognizerResult = this
      (if (component is CroatiaIdBackRecognizerTemplateResult) component.write()
      else component.getContainer().scopeRegistry.rootScope)
         .resolve<ItemIconResolver>(ItemIconResolver::class, null, null)
   }

   fun interface Listener {
      fun onItemClick(item: Indication)
   }

   /**
    * Assigning a new list calls no notify method here. getItemCount and onBindViewHolder read this
    * list directly.
    */
   var items: List<Indication> = emptyList()

   override fun getItemCount() = items.size

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val viewHolder = (holder as ViewHolder)
      items[position].also { item ->
         viewHolder.binding.run {
            titleText.text = item.title
            descriptionText.text = item.description
            dateText.text = item.date.displayText()
            statusText.apply {
               if (item.isDone()) {
                  setText(R.string.indications_done_valid)
                  setTextColor(ColorResolver.getColor(context, R.color.validIndicator))
                  // Skips the not-done text and colour below.
                  return@apply
               }
               setText(R.string.indications_not_done)
               setTextColor(ColorResolver.getColor(context, R.color.baseColor))
            }
            iconImage.setImageResource(
               iconResolver.getIcon(item)
            )
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemLayout.setOnClickListener {
               listener.onItemClick(item)
            }
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = IndicationItemBinding.inflate(inflater, parent)
      return ViewHolder(binding)
   }


   inner class ViewHolder(
      val binding: IndicationItemBinding
   ) : RecyclerView.ViewHolder(binding.itemLayout)

}
