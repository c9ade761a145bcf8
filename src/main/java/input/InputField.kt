package input

/**
 * The field a text change belongs to: ScreenContentLambda3 kind 7 hands it, with the new text, to
 * the field's change callback. Nothing in the program builds one, so it carries no members.
 */
class InputField
