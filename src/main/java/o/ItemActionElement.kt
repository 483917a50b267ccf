package o

import model.BaseAction

/** An item-action row as o.ItemActionBinding shows it: its label, its action (whose icon leads) and a trailing icon. */
class ItemActionElement(val label: LabelText?, val action: BaseAction?, val rightIcon: ImageInfo?)
