// Example host: plays the part of Forge, the game and its server for ItemChat, one action a line from standard input.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.example.itemchat.ItemChat;
import com.example.itemchat.client.ClientEvents;
import com.example.itemchat.server.ItemChatCommands;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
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

public final class ExampleHost {
    private final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer steve = new ServerPlayer(server, "Steve");
    public final ServerPlayer alex = new ServerPlayer(server, "Alex");
    public final Connection connection = new Connection(steve);
    private final LocalPlayer local = new LocalPlayer(new ClientPacketListener(connection));
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final StringBuilder out = new StringBuilder();

    public ExampleHost() {
        server.m_6846_().m_11314_().addAll(List.of(steve, alex));
        ModList.get().loaded.clear();
        ModList.get().loaded.addAll(List.of(ItemChat.MOD_ID, "jei", "ftbquests"));
        new ItemChat();
        ItemChatCommands.onRegisterCommands(new RegisterCommandsEvent(commands));
        connection.remoteChannels().addAll(NetworkRegistry.CHANNELS);
        Minecraft.m_91087_().f_91074_ = local;
        Minecraft.m_91087_().m_91152_(null);
    }

    /** Does one action and returns what it caused, a line each. */
    public String run(String line) {
        String[] words = line.trim().split(" +", 3);
        try {
            if (line.startsWith("/")) {
                Minecraft.m_91087_().m_91152_(new ChatScreen());
                try {
                    commands.execute(line.substring(1), new CommandSourceStack(steve));
                } catch (IllegalArgumentException e) {
                    steve.m_213846_(Component.m_237113_(e.getMessage()).m_130940_(ChatFormatting.RED));
                }
            } else if (words[0].equals("item")) {
                ForgeRegistries.ITEMS.register(new ResourceLocation(words[1]), new Item(words[2]));
            } else if (words[0].equals("slot")) {
                Minecraft.m_91087_().m_91152_(new AbstractContainerScreen<>(new Slot(
                        new ItemStack(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1))));
                click(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GLFW.GLFW_PRESS);
            } else {
                out.append("unknown line: ").append(line).append('\n');
            }
        } catch (RuntimeException e) {
            out.append("cannot do: ").append(line).append(" (").append(e).append(")\n");
        }
        return report();
    }

    public static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    /** Steve presses or releases a mouse button over the open screen. */
    public InputEvent.MouseButton.Pre click(int button, int action) {
        InputEvent.MouseButton.Pre event = new InputEvent.MouseButton.Pre(button, action);
        ClientEvents.onMouseButtonPre(event);
        return event;
    }

    /** What the last actions caused; it is then forgotten. */
    public String report() {
        for (ServerPlayer player : List.of(steve, alex)) {
            player.inbox.forEach(message -> parts(player.m_7755_().getString() + " <- " + message.getString(), message));
            player.inbox.clear();
        }
        local.actionBar.forEach(m -> out.append("Steve (action bar) <- ").append(m.getString()).append('\n'));
        local.chat.forEach(m -> out.append("Steve (chat) <- ").append(m.getString()).append('\n'));
        local.actionBar.clear();
        local.chat.clear();
        String report = out.toString();
        out.setLength(0);
        return report;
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
