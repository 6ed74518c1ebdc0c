// Example host: plays Forge, the game and its server for ItemChat, one action a line from standard input.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.example.itemchat.ItemChat;
import com.example.itemchat.client.ClientEvents;
import com.example.itemchat.client.ItemChatJeiPlugin;
import com.example.itemchat.server.ItemChatCommands;
import com.mojang.brigadier.CommandDispatcher;

import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.api.FTBQuestsAPI;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestPositionableButton;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

/**
 * Plays one client, Steve, and a server with Steve and Alex; the constructor starts the mod, its
 * commands and its JEI plugin by direct calls rather than through Forge's loading.
 */
public final class ExampleHost {
    private final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer steve = new ServerPlayer(server, "Steve");
    public final ServerPlayer alex = new ServerPlayer(server, "Alex");
    public final Connection connection = new Connection(steve);
    private final LocalPlayer local = new LocalPlayer(new ClientPacketListener(connection));
    public final JeiRuntime jei = new JeiRuntime();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final BaseQuestFile quests = FTBQuestsAPI.api().getQuestFile(false);
    private final StringBuilder out = new StringBuilder();
    private Screen opened;

    public ExampleHost() {
        server.m_6846_().m_11314_().addAll(List.of(steve, alex));
        ModList.get().loaded.clear();
        ModList.get().loaded.addAll(List.of(ItemChat.MOD_ID, "jei", "ftbquests"));
        new ItemChat();
        ItemChatCommands.onRegisterCommands(new RegisterCommandsEvent(commands));
        new ItemChatJeiPlugin().onRuntimeAvailable(jei);
        connection.remoteChannels().addAll(NetworkRegistry.CHANNELS);
        Minecraft.m_91087_().f_91074_ = local;
        open(null);
        quests.objects.clear();
    }

    /** Does one action and returns what it caused, a line each. */
    public String run(String line) {
        act(line);
        return report();
    }

    public void act(String line) {
        String[] words = line.trim().split(" +", 3);
        try {
            if (line.startsWith("/")) {
                open(new ChatScreen());
                try {
                    // Commands go straight to the dispatcher with Steve as source; input matching
                    // nothing comes back to him as plain chat text, not as the game's own error.
                    commands.execute(line.substring(1), new CommandSourceStack(steve));
                } catch (IllegalArgumentException e) {
                    steve.m_213846_(Component.m_237113_(e.getMessage()));
                }
            } else if (words[0].equals("item")) {
                ForgeRegistries.ITEMS.register(new ResourceLocation(words[1]), new Item(words[2]));
            } else if (words[0].equals("slot")) {
                middleClickOn(new AbstractContainerScreen<>(new Slot(
                        new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1))));
            } else if (words[0].equals("jei")) {
                ItemStack stack = new ItemStack(item(words[2]));
                switch (words[1]) {
                    case "list" -> jei.list = stack;
                    case "recipes" -> jei.recipes = stack;
                    case "bookmarks" -> jei.bookmarks = stack;
                    default -> throw new IllegalArgumentException(words[1]);
                }
                middleClickOn(new Screen());
                // All panels are emptied after the press, so the next action finds nothing left
                // under the mouse.
                jei.list = jei.recipes = jei.bookmarks = ItemStack.f_41583_;
            } else if (words[0].equals("quest")) {
                long id = QuestObjectBase.parseCodeString(words[1]);
                quests.objects.put(id, new Quest(id, Component.m_237113_(words[2])));
            } else if (words[0].equals("book")) {
                long id = QuestObjectBase.parseCodeString(words[1]);
                if (!(quests.get(id) instanceof Quest)) {
                    throw new IllegalArgumentException("no such quest");
                }
                QuestScreen book = new QuestScreen(quests, id);
                book.questPanel.getWidgets().forEach(button ->
                        button.mouseOver = ((QuestPositionableButton) button).moveAndDeleteFocus().getMovableID() == id);
                middleClickOn(new ScreenWrapper(book));
            } else {
                throw new IllegalArgumentException("unknown line");
            }
        } catch (RuntimeException e) {
            out.append("skipped: ").append(line).append(" (").append(e.getMessage()).append(")\n");
        }
    }

    public static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    private void open(Screen screen) {
        Minecraft.m_91087_().m_91152_(screen);
        opened = screen;
    }

    private void middleClickOn(Screen screen) {
        open(screen);
        click(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GLFW.GLFW_PRESS);
    }

    /** Steve presses or releases a mouse button over the open screen. */
    public InputEvent.MouseButton.Pre click(int button, int action) {
        InputEvent.MouseButton.Pre event = new InputEvent.MouseButton.Pre(button, action);
        // The event goes straight to ClientEvents.onMouseButtonPre rather than through Forge's
        // event bus, so no other listener sees it.
        ClientEvents.onMouseButtonPre(event);
        return event;
    }

    /** What the actions since the last report caused. */
    public String report() {
        for (ServerPlayer player : List.of(steve, alex)) {
            player.inbox.forEach(message -> parts(player.m_7755_().getString() + " <- " + message.getString(), message));
            player.inbox.clear();
        }
        shown("action bar", local.actionBar);
        shown("chat", local.chat);
        if (jei.shown != null) {
            out.append("JEI shows ").append(jei.shown.getRole()).append(' ')
                    .append(ForgeRegistries.ITEMS.getKey(((ItemStack) jei.shown.getValue()).m_41720_())).append('\n');
            jei.shown = null;
        }
        Screen now = Minecraft.m_91087_().f_91080_;
        // A quest book is reported only when the screen changed since the last report, so a book
        // left open is not reported twice.
        if (now != opened && now instanceof ScreenWrapper wrapper && wrapper.getGui() instanceof QuestScreen book) {
            out.append("quest book opens at ").append(QuestObjectBase.getCodeString(book.openedAt)).append('\n');
        }
        opened = now;
        String report = out.toString();
        out.setLength(0);
        return report;
    }

    private void shown(String where, List<Component> messages) {
        messages.forEach(m -> out.append("Steve (").append(where).append(") <- ").append(m.getString()).append('\n'));
        messages.clear();
    }

    private void parts(String head, Component part) {
        Style style = part.getStyle();
        out.append(head).append(head.isEmpty() ? "" : "\n");
        if (style.click() != null) {
            out.append("  click: ").append(style.click().value()).append('\n');
        }
        if (style.hover() != null) {
            out.append("  hover: ").append(style.hover().value() instanceof HoverEvent.ItemStackInfo info
                    ? ForgeRegistries.ITEMS.getKey(info.stack().m_41720_())
                    : ((Component) style.hover().value()).getString()).append('\n');
        }
        part.getSiblings().forEach(sibling -> parts("", sibling));
    }

    public static void main(String[] args) throws IOException {
        ExampleHost host = new ExampleHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                out.print(host.run(line));
            }
        }
    }
}
