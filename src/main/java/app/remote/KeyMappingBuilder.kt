package app.remote

import androidx.compose.runtime.MutableState
import app.crashreporting.CrashReporter
import app.model.CommandModel
import app.model.promo.KeyItem
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException

/**
 * Only the first item of each group is read. Branch order decides where a name lands. Single-slot
 * states are filled only while their name is empty, so the first group to match wins.
 */
suspend fun KeyMappingBuilder(
    groupedEntries: Map<String, List<KeyItem>>,
    numericCodes: MutableList<Int>,
    miscCommands: MutableList<CommandModel>,
    menuCommands: MutableList<CommandModel>,
    tempDownState: MutableState<CommandModel>,
    tempUpState: MutableState<CommandModel>,
    fanCommands: MutableList<CommandModel>,
    powerOnState: MutableState<CommandModel>,
    powerOffState: MutableState<CommandModel>,
    commandListState: MutableState<MutableList<CommandModel>>,
) {
    // Helper: adds the command unless one with the same name is already in the list
    fun MutableList<CommandModel>.addIfAbsent(cmdModel: CommandModel) { if (!any { it.name == cmdModel.name }) add(cmdModel) }
    // Any exception skips only its own group through the catch below: an empty group, a missing
    // frequency or code (!!), or a non-numeric number. The other groups are still mapped.
    groupedEntries.forEach { (_, itemList) ->
        try {
            val tmpKeyName = itemList[0].name
            val cycleFreq = itemList[0].id!!.toInt()
            val remoteCode = itemList[0].code!!
            // Key names carrying a number go to the misc/menu lists, their number to numericCodes
            if (tmpKeyName != null && Pattern.compile("^([A-Z]+)_([0-9]*)").matcher(tmpKeyName).matches()) {
                // Example: "T_25" gives 25. The prefix is stripped whatever it is; a name with no
                // digits adds no number.
                tmpKeyName.substringAfter("_").toIntOrNull()?.let { numericCodes.add(it) }
                miscCommands.addIfAbsent(CommandModel(cycleFreq, remoteCode, tmpKeyName))
            } else if (tmpKeyName != null && Pattern.compile("^([0-9]+)_([A-Z])_([A-Z1-9])_([A-Z])").matcher(tmpKeyName).matches()) {
                // Example: "22_C_A_H" gives 22.
                numericCodes.add(tmpKeyName.split("_")[0].toInt())
                menuCommands.addIfAbsent(CommandModel(cycleFreq, remoteCode, tmpKeyName))
            } else if (listOf("Temp-", "TempDown").contains(tmpKeyName) && tempDownState.value.name.isEmpty()) {
                tempDownState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName!!)
            } else if (listOf("Temp+", "TempUp").contains(tmpKeyName) && tempUpState.value.name.isEmpty()) {
                tempUpState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName!!)
            } else if (listOf(
                    "FAN_HIGH",
                    "FAN_MED",
                    "FAN_LOW",
                    "FAN_AUTO"
                ).contains(tmpKeyName)
            ) {
                tmpKeyName?.let { fanCommands.addIfAbsent(CommandModel(cycleFreq, remoteCode, it)) }
            } else if (tmpKeyName == "PowerOn" && powerOnState.value.name.isEmpty()) {
                powerOnState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName)
            } else if (tmpKeyName == "PowerOff" && powerOffState.value.name.isEmpty()) {
                powerOffState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName)
            } else if (tmpKeyName == "Power" && powerOnState.value.name.isEmpty()) {
                // A single "Power" key fills both slots. This replaces any PowerOff already set,
                // but runs only while PowerOn is unset.
                powerOnState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName)
                powerOffState.value = CommandModel(cycleFreq, remoteCode, tmpKeyName)
            } else if (commandListState.value.none { it.name == tmpKeyName }) {
                commandListState.value.add(CommandModel(cycleFreq, remoteCode, tmpKeyName!!))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
    }
}
