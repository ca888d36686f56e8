// Stand-in for the support-chat vendor's embed SDK (not served by any registry): the error its
// meta-field reader throws.
package support.ada.embed.common

class MetaFieldsJsonException : Exception("Meta fields must be a flat JSON object of strings, numbers or booleans")
