package o

/** An action of a switch input (o.SwitchInputElement): the label its action text shows. */
class SwitchAction(val label: ContentValue?)
